package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import onboarding.OnboardingStateViewModel
import org.koin.compose.viewmodel.koinViewModel
import settings.PrivacyScreen
import settings.SettingsScreen
import splash.SplashScreen

/**
 * Content of a navigation destination by kind: 0 splash, 1 welcome, 2 results/{query},
 * 3 settings, 4 about, 5 privacy.
 */
class DestinationContent(private val controller: NavHostController, private val kind: Int) :
    (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) =
        e0.w_2.wrap(composer).draw { Destination(controller, kind, entry) }
}

/** Moves on to route and drops the current destination from the back stack. */
fun NavHostController.replaceWith(route: String, current: String) =
    navigate(route) { popUpTo(current) { inclusive = true } }

@Composable
private fun Destination(controller: NavHostController, kind: Int, entry: NavBackStackEntry) {
    when (kind) {
        // The splash chooses the next destination and is removed, so back never shows it again.
        0 -> SplashScreen { destination -> controller.replaceWith(destination, "splash") }
        // Welcome is popped as well, so back from home leaves the app instead of reopening
        // welcome.
        1 -> WelcomeScreen { controller.replaceWith("home", "welcome") }
        // These routes only pop, returning to whatever opened them.
        2 -> app.math.ResultsScreen { controller.popBackStack() }
        3 -> SettingsScreen { controller.popBackStack() }
        4 -> app.math.AboutScreen { controller.popBackStack() }
        5 -> PrivacyScreen { controller.popBackStack() }
        else -> {}
    }
}

/** First-run welcome: finishing it stores the flag, so later starts go straight home. */
@Composable
private fun WelcomeScreen(onDone: () -> Unit) {
    val vm = koinViewModel<OnboardingStateViewModel>()
    Surface(color = MaterialTheme.colorScheme.background) {
        Column(
            modifier = Modifier.fillMaxSize().padding(32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text("Welcome to Torrent Villa Lite", style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center)
            Spacer(Modifier.height(8.dp))
            Text("Search torrent sites in one place.", style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
            Spacer(Modifier.height(24.dp))
            // The flag is stored before navigating away, so a later start already finds it set.
            Button(onClick = { vm.finishWelcome(); onDone() }) { Text("Get started") }
        }
    }
}
