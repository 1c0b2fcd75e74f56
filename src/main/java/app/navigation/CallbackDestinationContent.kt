package app.navigation

import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.search.ui.SearchScreen

/** Content of a destination that also gets the back callback: kind 0 is home (back leaves the app). */
class CallbackDestinationContent(
    private val kind: Int,
    private val controller: NavHostController,
    private val onBack: () -> Unit,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    /**
     * kind is not read, so every instance draws Home.
     */
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) =
        e0.w_2.wrap(composer).draw { Home(controller, onBack) }
}

@Composable
private fun Home(controller: NavHostController, onBack: () -> Unit) {
    // The query is URI-encoded so that slashes or spaces in it can't break the results/{query}
    // route.
    SearchScreen({ route -> controller.navigate(route) }) { query -> controller.navigate("results/" + Uri.encode(query)) }
}
