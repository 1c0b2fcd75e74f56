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

import d.f.a.h.c_2;
import d.f.a.h.d_2;
import d.f.a.i.b_2;

import lanranex.romreviewer.com.R;
import lanranex.romreviewer.com.common.billing.AdFreeChecker;

/**
 * About screen built from three card lists, in order: app info, developer, then open-source
 * libraries.
 */
public class ProfileAct extends d.f.a.a {

    @Override
    protected b_2 a(Context context) {
        d.f.a.i.a.b_2 builder = new d.f.a.i.a.b_2();
        d_2.b_2 headerCard = new d_2.b_2();
        // The context is cast to Activity, so this method must only be called with an Activity
        // context or the cast throws.
        if(!AdFreeChecker.isAdFree((Activity) context)){
            headerCard.a("Torrentvilla Lite");
        }else{
            headerCard.a("Torrentvilla Lite AdFree");
        }

        headerCard.a(R.mipmap.ic_launcher);
        builder.a(headerCard.a());

        d.f.a.h.a.b_2 versionCard = new d.f.a.h.a.b_2();
        versionCard.b("Version");
        versionCard.a(getVersionName(context));
        versionCard.a(R.drawable.ic_info_outline_black_24dp);
        builder.a(versionCard.a());

        d.f.a.h.a.b_2 changelogCard = new d.f.a.h.a.b_2();
        changelogCard.b("ChangeLog");
        changelogCard.a(R.drawable.history);
        changelogCard.a(new c_2() {
            @Override
            public void onClick() {
                ChangelogBuilder changeBuilder = new ChangelogBuilder();
                // Configures the changelog builder before showing it as a dialog on this activity.
                changeBuilder.a(true);

                changeBuilder.a(ProfileAct.this, true);
            }
        });
        builder.a(changelogCard.a());

        d.f.a.h.a.b_2 updateCard = new d.f.a.h.a.b_2();
        updateCard.b("Check for Update");
        updateCard.a(R.drawable.ic_system_update_black_24dp);
        updateCard.a(new c_2() {
            @Override
            public void onClick() {
                AppUpdater appUpdater = new AppUpdater(ProfileAct.this);
                appUpdater.a(UpdateFrom.JSON);
                appUpdater.a(Display.DIALOG);
                appUpdater.b(true);
                // The dialog title is passed as null here; the update source is the JSON address
                // set on the next line, from the "appupdaterurl" setting.
                appUpdater.a((String) null);
                appUpdater.b(getSharedPreferences("website", MODE_PRIVATE).getString("appupdaterurl", "https://api.devstudio.example/lanranex/update.json"));
                appUpdater.a();
            }
        });
        builder.a(updateCard.a());

        d.f.a.i.a.b_2 devInfo = new d.f.a.i.a.b_2();
        devInfo.a("Developer");

        d.f.a.h.a.b_2 myInfoIndia = new d.f.a.h.a.b_2();
        myInfoIndia.b("DevStudio");
        myInfoIndia.a("India");
        myInfoIndia.a(R.drawable.ic_person_black_24dp);
        devInfo.a(myInfoIndia.a());

        d.f.a.h.a.b_2 myInfoEmail = new d.f.a.h.a.b_2();
        myInfoEmail.b("Contact us");
        myInfoEmail.a("support@devstudio.example");
        myInfoEmail.a(R.drawable.ic_email_black_24dp);
        myInfoEmail.a(new c_2() {
            @Override
            public void onClick() {
                // ACTION_SEND lets the user pick the mail app; the recipient goes in as an array
                // because EXTRA_EMAIL expects String[].
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setType("plain/text");
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@devstudio.example"});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback Torrentvilla Lite");
                // The version and code in the feedback body are fixed text, so they stay "0.6.6"
                // and "48" even when getVersionName reports something else after an upgrade.
                emailIntent.putExtra(Intent.EXTRA_TEXT, "PLEASE DO NOT REMOVE THE INFORMATION BELOW" + "\n\n"
                        + "APP:- Torrentvilla Lite" + "\n"
                        + "APP VERSION:- " + "0.6.6" + "\n"
                        + "APP CODE:- " + "48" + "\n"
                        + "DEVICE NAME:- " + Build.MODEL + "" + "\n\n"
                        + "Please Mention Issues You are facing in this APP:-" + "\n");
                startActivity(emailIntent);
            }
        });

        devInfo.a(myInfoEmail.a());

        d.f.a.h.a.b_2 youtube = new d.f.a.h.a.b_2();
        youtube.b("Youtube");
        youtube.a("@DevStudioChannel");
        youtube.a(R.drawable.youtube);
        youtube.a(new c_2() {
            @Override
            public void onClick() {
                Intent subscribe = new Intent(Intent.ACTION_VIEW);
                subscribe.setData(Uri.parse("https://www.youtube.com/channel/UC0000000000000000000000"));
                startActivity(subscribe);
            }
        });
        devInfo.a(youtube.a());

        d.f.a.i.a.b_2 libs = new d.f.a.i.a.b_2();
        libs.a("Open Sourced Libs Used");

        d.f.a.h.a.b_2 okhttp3 = new d.f.a.h.a.b_2();
        okhttp3.b("Okhttp3");
        libs.a(okhttp3.a());

        d.f.a.h.a.b_2 material_about = new d.f.a.h.a.b_2();
        material_about.b("Material About");
        libs.a(material_about.a());

        d.f.a.h.a.b_2 jsoup = new d.f.a.h.a.b_2();
        jsoup.b("JSOUP");
        libs.a(jsoup.a());

        d.f.a.h.a.b_2 material_dialog = new d.f.a.h.a.b_2();
        material_dialog.b("Material Dialog");
        libs.a(material_dialog.a());

        d.f.a.h.a.b_2 smartTab = new d.f.a.h.a.b_2();
        smartTab.b("SmartTab Layout");
        libs.a(smartTab.a());

        d.f.a.h.a.b_2 changeLog = new d.f.a.h.a.b_2();
        changeLog.b("Cketti Changelog");
        changeLog.a("Changelog");
        libs.a(changeLog.a());

        d.f.a.h.a.b_2 jlibtorrent = new d.f.a.h.a.b_2();
        jlibtorrent.b("Jlibtorrent");
        jlibtorrent.a("Torrent Client");
        libs.a(jlibtorrent.a());

        // The order of these lists is the order the cards appear on screen.
        return new b_2(
                builder.a(),
                devInfo.a(),
                libs.a()
        );
    }

    /*
 * This method is used to get the version name of our application
 */

    public String getVersionName(Context context) {
        // Starts empty so the Version card shows a blank subtitle instead of failing when the
        // package cannot be found.
        String versionName = "";
        try {
            PackageManager pm = context.getPackageManager();
            // Flags of 0 request only the basic package info, which is enough for versionName.
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    @Override
    protected CharSequence g() {
        // The screen title comes from a string resource rather than the app name used on the
        // header card.
        return getString(R.string.mal_title_about);
    }

    @Override
    public void setTheme(int resId) {

        // Pick the dark or light theme from the "dark" preference
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Reads the "dark" preference with a default of false, so a fresh install gets the light
        // theme.
        boolean dark = prefs.getBoolean("dark", false);
        // The resId passed in is ignored; the theme always comes from the preference instead.
        if (dark) {
            super.setTheme(R.style.AppTheme_MaterialAboutActivityDark);
        } else {
            super.setTheme(R.style.AppTheme_MaterialAboutActivity);
        }


    }
}
