package com.michaelflisar.changelog

import android.app.Activity
import android.app.AlertDialog

/**
 * Stand-in for MFlisar's changelog library's ChangelogBuilder (JitPack, not served):
 * a(Boolean) = withUseBulletList, a(Activity, Boolean) = buildAndShowDialog (the library reads the
 * app's changelog resource, which this build has not got: the dialog shows the title only).
 */
class ChangelogBuilder {
    fun a(bulletList: Boolean) = this

    fun a(activity: Activity, darkTheme: Boolean) {
        AlertDialog.Builder(activity).setTitle("Changelog").setPositiveButton("OK", null).show()
    }
}
