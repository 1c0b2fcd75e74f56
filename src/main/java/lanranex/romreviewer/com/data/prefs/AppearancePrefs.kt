package lanranex.romreviewer.com.data.prefs

import app.prefs.StringPreference
import app.prefs.WebsiteSettings
import theme.ThemeMode

/**
 * Theme mode preference.
 * Stored as the ThemeMode enum's `name` string in SharedPreferences;
 * surfaced as the typed ThemeMode value.
 */
class AppearancePrefs(settings: WebsiteSettings) {
    /**
     * Holds the enum name string; an unknown or renamed value falls back to SYSTEM in the getter
     * instead of failing.
     */
    private var _themeMode: String by StringPreference(settings, KEY_THEME_MODE, "SYSTEM")

    /**
     * Renaming a ThemeMode entry silently resets stored choices to SYSTEM, since lookup is by
     * exact name.
     */
    var themeMode: ThemeMode
        get() = ThemeMode.entries.find { it.name == _themeMode } ?: ThemeMode.SYSTEM
        set(value) { _themeMode = value.name }

    private companion object {
        const val KEY_THEME_MODE = "theme_mode"
    }
}
