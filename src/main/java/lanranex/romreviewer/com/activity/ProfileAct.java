/*
 * Builds an about screen from three cards, returned in this order: an app card with title,
 * version, changelog and update check; a developer card with contact and video-channel entries;
 * and a card listing libraries. getMaterialAboutList assembles the cards, and getVersionName
 * supplies the version subtitle from the package manager. Click actions open a changelog dialog,
 * run an update check against a JSON address read from the "website" preferences, launch a send
 * intent, or open a web page. setTheme ignores the requested style and chooses a dark or light one
 * from the default preferences.
 */
package lanranex.romreviewer.com.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;

import com.github.javiersantos.appupdater.AppUpdater;
import com.github.javiersantos.appupdater.enums.Display;
import com.github.javiersantos.appupdater.enums.UpdateFrom;
import com.michaelflisar.changelog.ChangelogBuilder;

import com.danielstone.materialaboutlibrary.MaterialAboutActivity;
import com.danielstone.materialaboutlibrary.items.MaterialAboutActionItem;
import com.danielstone.materialaboutlibrary.items.MaterialAboutItemOnClickAction;
import com.danielstone.materialaboutlibrary.items.MaterialAboutTitleItem;
import com.danielstone.materialaboutlibrary.model.MaterialAboutCard;
import com.danielstone.materialaboutlibrary.model.MaterialAboutList;

import lanranex.romreviewer.com.R;
import lanranex.romreviewer.com.common.billing.AdFreeChecker;

/**
 * Supplies the card content, title and theme to the library's about-activity base class, which
 * does the layout.
 */
public class ProfileAct extends MaterialAboutActivity {

    /**
     * Each card builder collects its items in the order they are added, and that order is the
     * on-screen order within the card.
     */
    @Override
    protected MaterialAboutList getMaterialAboutList(Context context) {
        MaterialAboutCard.Builder builder = new MaterialAboutCard.Builder();
        MaterialAboutTitleItem.Builder headerCard = new MaterialAboutTitleItem.Builder();
        // The cast requires the supplied context to be an Activity; any other Context type throws
        // ClassCastException here. The ad-free status only changes the header text.
        if(!AdFreeChecker.isAdFree((Activity) context)){
            headerCard.text("Torrentvilla Lite");
        }else{
            headerCard.text("Torrentvilla Lite AdFree");
        }

        headerCard.icon(R.mipmap.ic_launcher);
        builder.addItem(headerCard.build());

        MaterialAboutActionItem.Builder versionCard = new MaterialAboutActionItem.Builder();
        versionCard.text("Version");
        // The subtitle is whatever getVersionName returns, so it is empty when the package lookup
        // fails.
        versionCard.subText(getVersionName(context));
        versionCard.icon(R.drawable.ic_info_outline_black_24dp);
        builder.addItem(versionCard.build());

        MaterialAboutActionItem.Builder changelogCard = new MaterialAboutActionItem.Builder();
        changelogCard.text("ChangeLog");
        changelogCard.icon(R.drawable.history);
        // The click actions are anonymous classes that use ProfileAct.this, so they launch dialogs
        // and intents from this activity rather than from the passed-in context.
        changelogCard.setOnClickAction(new MaterialAboutItemOnClickAction() {
            @Override
            public void onClick() {
                ChangelogBuilder changeBuilder = new ChangelogBuilder();
                // Bullet-list mode makes the dialog render changelog entries as bullets.
                changeBuilder.withUseBulletList(true);

                changeBuilder.buildAndShowDialog(ProfileAct.this, true);
            }
        });
        builder.addItem(changelogCard.build());

        MaterialAboutActionItem.Builder updateCard = new MaterialAboutActionItem.Builder();
        updateCard.text("Check for Update");
        updateCard.icon(R.drawable.ic_system_update_black_24dp);
        updateCard.setOnClickAction(new MaterialAboutItemOnClickAction() {
            @Override
            public void onClick() {
                AppUpdater appUpdater = new AppUpdater(ProfileAct.this);
                appUpdater.setUpdateFrom(UpdateFrom.JSON);
                appUpdater.setDisplay(Display.DIALOG);
                // With this flag set, the updater also shows a dialog when the installed build is
                // already current, so a tap always gives feedback.
                appUpdater.showAppUpdated(true);
                // The dialog title is passed as null here; the update source is the JSON address
                // set on the next line, from the "appupdaterurl" setting.
                appUpdater.setTitleOnUpdateAvailable(null);
                // The preference file is opened in private mode, and the literal second argument
                // is used only when no "appupdaterurl" key has been stored yet.
                appUpdater.setUpdateJSON(getSharedPreferences("website", MODE_PRIVATE).getString("appupdaterurl", "https://api.devstudio.example/lanranex/update.json"));
                // The updater is configured fully before start, because the source, display mode
                // and JSON address set above must be in place when the check begins.
                appUpdater.start();
            }
        });
        builder.addItem(updateCard.build());

        MaterialAboutCard.Builder devInfo = new MaterialAboutCard.Builder();
        devInfo.title("Developer");

        MaterialAboutActionItem.Builder myInfoIndia = new MaterialAboutActionItem.Builder();
        myInfoIndia.text("DevStudio");
        myInfoIndia.subText("India");
        myInfoIndia.icon(R.drawable.ic_person_black_24dp);
        devInfo.addItem(myInfoIndia.build());

        MaterialAboutActionItem.Builder myInfoEmail = new MaterialAboutActionItem.Builder();
        myInfoEmail.text("Contact us");
        myInfoEmail.subText("support@devstudio.example");
        myInfoEmail.icon(R.drawable.ic_email_black_24dp);
        myInfoEmail.setOnClickAction(new MaterialAboutItemOnClickAction() {
            @Override
            public void onClick() {
                // ACTION_SEND hands the message to whichever installed app accepts it; the
                // recipient goes in EXTRA_EMAIL as an array, as that extra expects.
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setType("plain/text");
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@devstudio.example"});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback Torrentvilla Lite");
                // The version and code in this body are fixed text and do not come from
                // getVersionName; only the device model is read at run time, from Build.MODEL.
                emailIntent.putExtra(Intent.EXTRA_TEXT, "PLEASE DO NOT REMOVE THE INFORMATION BELOW" + "\n\n"
                        + "APP:- Torrentvilla Lite" + "\n"
                        + "APP VERSION:- " + "0.6.6" + "\n"
                        + "APP CODE:- " + "48" + "\n"
                        + "DEVICE NAME:- " + Build.MODEL + "" + "\n\n"
                        + "Please Mention Issues You are facing in this APP:-" + "\n");
                // No chooser or resolve check precedes this call, so the outcome depends on an
                // installed app accepting the intent.
                startActivity(emailIntent);
            }
        });

        devInfo.addItem(myInfoEmail.build());

        MaterialAboutActionItem.Builder youtube = new MaterialAboutActionItem.Builder();
        youtube.text("Youtube");
        youtube.subText("@DevStudioChannel");
        youtube.icon(R.drawable.youtube);
        youtube.setOnClickAction(new MaterialAboutItemOnClickAction() {
            @Override
            public void onClick() {
                Intent subscribe = new Intent(Intent.ACTION_VIEW);
                // ACTION_VIEW with an https URI lets the system pick a browser or a matching app
                // to open the page.
                subscribe.setData(Uri.parse("https://www.youtube.com/channel/UC0000000000000000000000"));
                startActivity(subscribe);
            }
        });
        devInfo.addItem(youtube.build());

        MaterialAboutCard.Builder libs = new MaterialAboutCard.Builder();
        libs.title("Open Sourced Libs Used");

        // None of the library entries sets a click action, so this card only displays names and
        // short labels.
        MaterialAboutActionItem.Builder okhttp3 = new MaterialAboutActionItem.Builder();
        okhttp3.text("Okhttp3");
        libs.addItem(okhttp3.build());

        MaterialAboutActionItem.Builder material_about = new MaterialAboutActionItem.Builder();
        material_about.text("Material About");
        libs.addItem(material_about.build());

        MaterialAboutActionItem.Builder jsoup = new MaterialAboutActionItem.Builder();
        jsoup.text("JSOUP");
        libs.addItem(jsoup.build());

        MaterialAboutActionItem.Builder material_dialog = new MaterialAboutActionItem.Builder();
        material_dialog.text("Material Dialog");
        libs.addItem(material_dialog.build());

        MaterialAboutActionItem.Builder smartTab = new MaterialAboutActionItem.Builder();
        smartTab.text("SmartTab Layout");
        libs.addItem(smartTab.build());

        MaterialAboutActionItem.Builder changeLog = new MaterialAboutActionItem.Builder();
        changeLog.text("Cketti Changelog");
        changeLog.subText("Changelog");
        libs.addItem(changeLog.build());

        MaterialAboutActionItem.Builder jlibtorrent = new MaterialAboutActionItem.Builder();
        jlibtorrent.text("Jlibtorrent");
        jlibtorrent.subText("Torrent Client");
        libs.addItem(jlibtorrent.build());

        // The three built cards become the sections of the screen, in the order passed.
        return new MaterialAboutList(
                builder.build(),
                devInfo.build(),
                libs.build()
        );
    }

    /*
 * This method is used to get the version name of our application
 */

    public String getVersionName(Context context) {
        // Starts as an empty string so the caller gets "" rather than an exception when the lookup
        // below fails.
        String versionName = "";
        try {
            PackageManager pm = context.getPackageManager();
            // Flags 0 requests only the basic package info, which is enough to read versionName.
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The failure is logged and swallowed, so the method falls through and returns the
            // initial empty value.
            e.printStackTrace();
        }
        return versionName;
    }

    @Override
    protected CharSequence getActivityTitle() {
        // The title comes from a string resource, so it follows the device locale.
        return getString(R.string.mal_title_about);
    }

    @Override
    public void setTheme(int resId) {

        // Pick the dark or light theme from the "dark" preference
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // When the "dark" key is missing, the default false selects the light style.
        boolean dark = prefs.getBoolean("dark", false);
        if (dark) {
            // The resId argument is never used; every call to setTheme applies one of these two
            // styles instead.
            super.setTheme(R.style.AppTheme_MaterialAboutActivityDark);
        } else {
            super.setTheme(R.style.AppTheme_MaterialAboutActivity);
        }


    }
}
