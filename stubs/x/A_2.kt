package x

import androidx.compose.foundation.clickable
import androidx.compose.foundation.verticalScroll

/** Stand-in for Compose's clickable modifier (build name x.A_2.f). */
object A_2 {
    /**
     * enabled is ignored here, so clicks fire even where Compose's clickable would be disabled.
     */
    @JvmStatic
    fun f(modifier: s0.u_2, enabled: Boolean, label: String?, onClick: () -> Any?, defaults: Int): s0.u_2 =
        s0.u_2(modifier.m.clickable(onClickLabel = label) { onClick.invoke() })

    /** isSystemInDarkTheme */
    @JvmStatic
    fun i(composer: e0.r): Boolean {
        var dark = false
        (composer as e0.w_2).draw { dark = androidx.compose.foundation.isSystemInDarkTheme() }
        return dark
    }

    /** verticalScroll, where the state holds a real ScrollState (x.A_2.j). */
    @JvmStatic
    fun k(modifier: s0.u_2, state: P0, enabled: Boolean): s0.u_2 =
        state.real?.let { s0.u_2(modifier.m.verticalScroll(it, enabled)) } ?: modifier

    /** The inner corner radius of a border: the outer one shrunk by the stroke width (packed radii). */
    @JvmStatic
    fun m(stroke: Float, radius: Long): Long {
        val x = maxOf(0f, Float.fromBits((radius shr 32).toInt()) - stroke)
        val y = maxOf(0f, Float.fromBits(radius.toInt()) - stroke)
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }

    /** rememberScrollState. */
    @JvmStatic
    fun j(composer: e0.r): P0 {
        val state = P0(e0.w1_2(0), e0.w1_2(0))
        (composer as e0.w_2).draw { state.real = androidx.compose.foundation.rememberScrollState() }
        return state
    }
}
