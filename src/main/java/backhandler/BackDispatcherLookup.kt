package backhandler

import android.content.Context
import android.content.ContextWrapper
import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

import c.J_2
import c.K_2

object BackDispatcherLookup {
    val localDispatcherOwner =
        staticCompositionLocalOf<J_2?> { null }

    /**
     * Resolves the dispatcher owner:
     *  1. localDispatcherOwner.current (in case someone from the outside provided their own owner)
     *  2. Search the Compose View tree until one of the Views has a non-null dispatcher owner tag
     *  3. Search the Context hierarchy (possibly wrapped in ContextWrapper) for an owner
     */
    @Composable
    fun findDispatcherOwner(): J_2? =
        localDispatcherOwner.current ?: run {
            val view = LocalView.current
            var dispatcher: J_2?
            var parentView: View? = view
            while (parentView != null) {
                // The owner may be stored as a tag on any ancestor view; the nearest one wins.
                dispatcher = parentView.getTag(K_2.view_tree_on_back_pressed_dispatcher_owner) as? J_2
                if (dispatcher != null) {
                    return@run dispatcher
                }
                // Walks up through parents; it stops when the parent is null or is not a View.
                parentView = k4.a_2.Q(parentView) as? View
            }
            val context = LocalContext.current
            var contextWalk: Context? = context
            // Only ContextWrapper instances are unwrapped, so a base context that is not a wrapper
            // is never itself checked as an owner.
            while (contextWalk is ContextWrapper) {
                if (contextWalk is J_2) {
                    return@run contextWalk
                }
                contextWalk = contextWalk.baseContext
            }
            // Gives null when no owner is found by any route.
            null
        }
}
