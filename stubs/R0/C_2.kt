package R0

import androidx.compose.ui.Modifier

/** Stand-in for Compose's layout-coordinates helpers (build name R0.C_2): l onGloballyPositioned, o positionInRoot; no screen here reaches them. */
object C_2 {
    /**
     * Drops onPositioned, which onGloballyPositioned would call after each placement.
     */
    @JvmStatic
    fun l(modifier: Modifier, onPositioned: Function1<*, *>): s0.u_2 = s0.u_2(modifier)

    @JvmStatic
    fun o(coordinates: Any?): Long = 0L
}
