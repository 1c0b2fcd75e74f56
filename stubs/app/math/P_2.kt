package app.math

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** Stand-in for Compose's Composer.materialize (build name app.math.P_2.u). */
object P_2 {
    @JvmStatic
    fun u(composer: Any, modifier: Any): s0.u_2 {
        val real = if (composer is e0.w_2) composer.real else composer as Composer
        return s0.u_2(real.materialize(if (modifier is s0.u_2) modifier.m else modifier as Modifier))
    }
}
