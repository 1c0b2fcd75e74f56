package app.prefs

/**
 * A settings store the prefs classes read and write through; the store itself is a
 * [DelegatingHolder] whose target is SharedPreferences (see createAppSettings).
 */
interface WebsiteSettings
