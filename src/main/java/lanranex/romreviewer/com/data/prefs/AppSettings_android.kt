/*
 * Builds AppSettings on Android from two private SharedPreferences files, each wrapped in a
 * DelegatingHolder.
 */
package lanranex.romreviewer.com.data.prefs

import android.content.Context
import app.prefs.DelegatingHolder

/**
 * Android factory for [AppSettings].
 */
fun createAppSettings(context: Context): AppSettings {
    // This file name matches the one Android's default preference manager uses, so both read and
    // write the same values.
    val default = DelegatingHolder(0, context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE))
    val website = DelegatingHolder(0, context.getSharedPreferences("website", Context.MODE_PRIVATE))
    return AppSettings(
        default = default,
        website = website,
    )
}
