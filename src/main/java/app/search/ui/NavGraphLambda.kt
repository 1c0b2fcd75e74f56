/*
 * Bundles many unrelated one-argument callbacks into one Function1 class. The kind fixed at
 * construction picks the branch, and each branch casts the captured first and second values and
 * the argument p1 to the types it expects. Kind 0 fills a lazy list with trending results. Kind 1
 * registers the navigation routes on a NavGraphBuilder, and kind 2 forwards to
 * importLegacyHistory. The other kinds update state holders, draw with a brush, format a header
 * parameter or pass scroll amounts on. Pairing a kind with values of other types makes the casts
 * throw ClassCastException.
 */
package app.search.ui

import android.database.Cursor
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.ui.graphics.Brush
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.cash.sqldelight.TransactionWithoutReturn
import app.navigation.CallbackDestinationContent
import app.navigation.DestinationContent
import io.ktor.http.HeaderValueParam
import io.ktor.http.auth.HeaderValueEncoding
import io.ktor.http.auth.HttpAuthHeader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import lanranex.romreviewer.com.data.db.TorrentvillaQueries
import lanranex.romreviewer.com.data.db.importLegacyHistory
import lanranex.romreviewer.com.domain.search.SiteTrending
import lanranex.romreviewer.com.domain.search.model.TorrentResult

/**
 * Function type of a lazy-list item body: a composable with LazyItemScope as receiver, given the
 * item index.
 */
private typealias ItemBody = @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit
/**
 * Function type of a navigation destination body: a composable in AnimatedContentScope, given the
 * back stack entry of the shown route.
 */
private typealias DestinationBody = @androidx.compose.runtime.Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

/** A composable lambda as the composable function type the API takes (an erased cast: a checked one tests the arity). */
@Suppress("UNCHECKED_CAST")
private fun <T> composable(lambda: Any): T = lambda as T

/**
 * first and second are captured once and reused on every call, so an instance keeps the same
 * targets for its whole lifetime.
 */
public class NavGraphLambda(private val kind: Int, private val first: Any?, private val second: Any?) :
    Function1<Any?, Any?> {
    /**
     * Many branches end in Unit. Kinds 2, 3, 4, 5, 6, 7 and 13 return the value of their last call
     * or expression, and any kind outside 0 to 15 falls to the else branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val results = (first as SiteTrending).results
                // The cast to a function type is erased, so a wrong lambda type only fails when
                // onSelect is called.
                val onSelect = second as (TorrentResult) -> Unit
                val scope = p1 as LazyListScope
                val keySelector = io.ktor.http.cio.internals.a_2(25)
                // Adds one item per trending result. The key and content-type lambdas both get the
                // same results list, so an index maps to that list's entry, and the item body
                // passes selections to onSelect.
                scope.items(
                    results.size,
                    L.S_2(7, keySelector, results),
                    L.B0_2(2, results),
                    composable<ItemBody>(composableLambdaInstance(2039820996, true, TrendingResultItem(1, onSelect, results))),
                )
                Unit
            }
            1 -> {
                val controller = first as NavHostController
                val onBack = second as () -> Unit
                val builder = p1 as NavGraphBuilder
                // Each destination wraps DestinationContent with the shared controller and an
                // index from 0 to 5. The home route instead uses CallbackDestinationContent, which
                // also gets onBack.
                builder.composable(
                    "splash",
                    content = composable<DestinationBody>(composableLambdaInstance(-108381200, true, DestinationContent(controller, 0))),
                )
                builder.composable(
                    "welcome",
                    content = composable<DestinationBody>(composableLambdaInstance(-1107784999, true, DestinationContent(controller, 1))),
                )
                builder.composable(
                    "home",
                    content = composable<DestinationBody>(composableLambdaInstance(578114936, true, CallbackDestinationContent(0, controller, onBack))),
                )
                // Declaring query as a string argument lets the results screen read it from the
                // back stack entry. For example, navigating to results/ubuntu gives query =
                // ubuntu.
                val queryArguments = listOf(navArgument("query") { type = NavType.StringType })
                builder.composable(
                    "results/{query}",
                    arguments = queryArguments,
                    content = composable<DestinationBody>(composableLambdaInstance(-2030952425, true, DestinationContent(controller, 2))),
                )
                builder.composable(
                    "settings",
                    content = composable<DestinationBody>(composableLambdaInstance(-345052490, true, DestinationContent(controller, 3))),
                )
                builder.composable(
                    "about",
                    content = composable<DestinationBody>(composableLambdaInstance(1340847445, true, DestinationContent(controller, 4))),
                )
                builder.composable(
                    "privacy",
                    content = composable<DestinationBody>(composableLambdaInstance(-1268219916, true, DestinationContent(controller, 5))),
                )
                Unit
            }
            // Passes the cursor, the queries and the caller's transaction receiver to the import
            // and returns its result.
            2 -> importLegacyHistory(
                first as Cursor,
                second as TorrentvillaQueries,
                p1 as TransactionWithoutReturn,
            )
            // Kinds 3, 5, 6 and 7 each end with D.Z0_2, passing a branch-specific code (9, 12, 10
            // and 11) with the captured pair, and return its result.
            3 -> {
                val state = first as v.L_2
                val entry = second as v.I_2
                state.a.c(entry)
                state.b.value = true
                D.Z0_2(9, state, entry)
            }
            4 -> {
                val coroutineScope = first as CoroutineScope
                val state = second as v.H0_2
                // UNDISPATCHED runs the coroutine on the calling thread until its first
                // suspension, so that part finishes before invoke goes on to L.L_2.
                coroutineScope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = v.G0_2(state, null) as suspend CoroutineScope.() -> Unit,
                )
                L.L_2(4)
            }
            5 -> {
                val state = first as v.H0_2
                val entry = second as v.E0_2
                state.i.add(entry)
                D.Z0_2(12, state, entry)
            }
            6 -> {
                val state = first as v.H0_2
                val child = second as v.H0_2
                state.j.add(child)
                D.Z0_2(10, state, child)
            }
            7 -> D.Z0_2(11, first as v.H0_2, second as v.B0_2)
            8 -> {
                (first as B.k).b(second as B.l_2)
                Unit
            }
            9 -> {
                val path = first as A0.l_2
                val brush = second as Brush
                val drawScope = p1 as T0.Y
                drawScope.b()
                C0.g_2.R(drawScope, path, brush, 0.0f, null, 60)
                Unit
            }
            // Draws the same way as kind 9, but takes the path from the outline's a field.
            10 -> {
                val outline = first as A0.k0_2
                val brush = second as Brush
                val drawScope = p1 as T0.Y
                drawScope.b()
                C0.g_2.R(drawScope, outline.a, brush, 0.0f, null, 60)
                Unit
            }
            11 -> {
                (first as B.k).b(second as B.j_2)
                Unit
            }
            12 -> {
                val onPress = first as () -> Unit
                val state = second as y.n_2
                val position = p1 as z0.f_2
                // onPress runs before the state is written, so the callback still sees the
                // previous value.
                onPress()
                state.a.value = y.l_2(position.a)
                Unit
            }
            13 -> {
                // These two casts only check the captured types. The result joins the parameter's
                // name and value with "=" and no quoting, so realm and files give realm=files.
                first as HttpAuthHeader.Parameterized
                second as HeaderValueEncoding
                val param = p1 as HeaderValueParam
                param.name + "=" + param.value
            }
            14 -> {
                (first as z.b_2).a.l(second as z.h_2)
                Unit
            }
            15 -> {
                val dispatcher = first as z.h1_2
                val scrollLogic = second as z.k1_2
                val delta = p1 as z.x_2
                // A set b flag on the delta reverses direction: sign is -1.0 when it is set and
                // 1.0 otherwise.
                val sign = if (delta.b) -1.0f else 1.0f
                val offset = delta.a
                val scaled = z0.f_2.i(
                    sign,
                    if (scrollLogic.d == Orientation.Horizontal) z0.f_2.a(offset, 0.0f, 1) else z0.f_2.a(offset, 0.0f, 2),
                )
                dispatcher.a(scaled, 1)
                Unit
            }
            else -> {
                val state = first as z.K1_2
                val onDelta = second as (Float) -> Unit
                // hand over the accumulated amount and reset it
                val pending = state.e
                // Clearing e before calling onDelta means a nested call from onDelta starts from
                // zero and does not pass the same amount twice.
                state.e = 0.0f
                onDelta(pending)
                Unit
            }
        }
    }
}
