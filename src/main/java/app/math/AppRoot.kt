package app.math

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.changelog.ChangelogHost
import app.search.ui.NavGraphLambda
import app.update.ui.UpdateScreen
import org.koin.compose.viewmodel.koinViewModel
import theme.SettingsViewModel
import theme.ThemeMode

/**
 * The app root: the stored theme mode (dark, light or the system's) over the navigation host,
 * which starts at the splash; onBack leaves the app from home.
 */
object AppRootContent {
    @JvmStatic
    fun draw(onBack: () -> Any?, composer: e0.r, changed: Int) = (composer as e0.w_2).draw { AppRoot(onBack) }

    /** Packs two values into z0.h_2 (constraints, in ListBuilder). */
    @JvmStatic
    fun constraints(a: Long, b: Long): z0.h_2 = z0.h_2(a, b)
}

@Composable
fun AppRoot(onBack: () -> Any?) {
    // Collected as state, so a change in the settings recomposes the theme at once.
    val mode = koinViewModel<SettingsViewModel>().themeMode.collectAsState().value
    val dark = when (mode) {
        ThemeMode.DARK -> true
        ThemeMode.LIGHT -> false
        // SYSTEM follows the device setting and recomposes when that setting changes.
        ThemeMode.SYSTEM -> isSystemInDarkTheme()
    }
    MaterialTheme(colorScheme = if (dark) darkColorScheme() else lightColorScheme()) {
        val controller = rememberNavController()
        NavHost(controller, startDestination = "splash") {
            // NavGraphLambda kind 1 builds the routes. onBack is wrapped so its result is dropped.
            NavGraphLambda(1, controller, { onBack.invoke() }).invoke(this)
        }
        // Drawn inside the theme next to the host, so the update and changelog dialogs appear
        // whatever route is showing.
        UpdateScreen()
        ChangelogHost()
    }
}
