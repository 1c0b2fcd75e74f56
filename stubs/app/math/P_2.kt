package app.math

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

/** Stand-in for Compose's Composer.materialize (build name app.math.P_2.u) and the ViewTree saved-state owner (m find, x set). */
object P_2 {
    @JvmStatic
    fun u(composer: Any, modifier: Any): s0.u_2 {
        val real = if (composer is e0.w_2) composer.real else composer as Composer
        return s0.u_2(real.materialize(if (modifier is s0.u_2) modifier.m else modifier as Modifier))
    }

    /** findViewTreeSavedStateRegistryOwner */
    @JvmStatic
    fun m(view: android.view.View): androidx.savedstate.SavedStateRegistryOwner? = view.findViewTreeSavedStateRegistryOwner()

    /** setViewTreeSavedStateRegistryOwner */
    @JvmStatic
    fun x(view: android.view.View, owner: androidx.savedstate.SavedStateRegistryOwner) = view.setViewTreeSavedStateRegistryOwner(owner)
}
