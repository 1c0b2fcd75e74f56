package appearance

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import lanranex.romreviewer.com.data.prefs.AppearancePrefs
import theme.ThemeMode

/**
 * The theme choice shared by the activity's theme and the settings screen: read once from
 * AppearancePrefs, written back on every change.
 */
class AppearanceStore(private val prefs: AppearancePrefs) {
    /**
     * Read once at construction. Later changes to the prefs made elsewhere are not seen here.
     */
    private val mode = MutableStateFlow(prefs.themeMode)
    val themeMode: StateFlow<ThemeMode> = mode.asStateFlow()

    fun setThemeMode(value: ThemeMode) {
        // Stored before the flow changes, so anything reacting to the new value finds it already
        // persisted.
        prefs.themeMode = value
        mode.value = value
    }
}
