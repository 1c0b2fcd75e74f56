package lanranex.romreviewer.com.data.prefs

import app.prefs.WebsiteSettings

/**
 * Two-tier preference container:
 *
 *  - [default] — backed by the app's default
 *    "${packageName}_preferences" SharedPreferences file.
 *
 *  - [website] — backed by the separate "website"
 *    SharedPreferences file.
 */
class AppSettings(
    val default: WebsiteSettings,
    val website: WebsiteSettings,
)
