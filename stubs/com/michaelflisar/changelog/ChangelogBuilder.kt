package com.michaelflisar.changelog

import android.app.Activity
import android.app.AlertDialog
import android.util.Xml
import org.xmlpull.v1.XmlPullParser

/**
 * Stand-in for MFlisar's changelog library's ChangelogBuilder (JitPack, not served). The dialog
 * that [buildAndShowDialog] shows lists the releases of the app's changelog resource
 * (`res/raw/changelog.xml`: `<release>` elements with versionName, versionCode and date, holding
 * one element per entry named after its kind), newest first, each entry a bullet when a bullet
 * list was asked for.
 */
class ChangelogBuilder {
    private var bulletList = false

    fun withUseBulletList(bulletList: Boolean) = apply { this.bulletList = bulletList }

    /**
     * darkTheme is ignored in this stub; the library picks its dialog theme by it.
     */
    fun buildAndShowDialog(activity: Activity, darkTheme: Boolean) {
        val id = activity.resources.getIdentifier("changelog", "raw", activity.packageName)
        val text = StringBuilder()
        activity.resources.openRawResource(id).use { input ->
            val parser = Xml.newPullParser().apply { setInput(input, null) }
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType != XmlPullParser.START_TAG || parser.depth < 2) continue
                if (parser.name == "release") {
                    if (text.isNotEmpty()) text.append('\n')
                    text.append("${parser.getAttributeValue(null, "versionName")} (${parser.getAttributeValue(null, "versionCode")})")
                        .append(", ${parser.getAttributeValue(null, "date")}\n")
                } else {
                    val kind = parser.name.uppercase()
                    text.append(if (bulletList) "• " else "").append("$kind: ${parser.nextText()}\n")
                }
            }
        }
        AlertDialog.Builder(activity).setTitle("Changelog").setMessage(text.trim()).setPositiveButton("OK", null).show()
    }
}
