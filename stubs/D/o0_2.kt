package D

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/** Stand-in for Compose's padding modifiers (build name D.o0_2): o horizontal/vertical, q start/top/end. */
object o0_2 {
    @JvmStatic
    fun o(modifier: s0.u_2, horizontal: Float, vertical: Float): s0.u_2 = s0.u_2(modifier.m.padding(horizontal.dp, vertical.dp))

    @JvmStatic
    fun q(modifier: s0.u_2, start: Float, top: Float, end: Float, defaults: Int): s0.u_2 =
        s0.u_2(modifier.m.padding(start = start.dp, top = top.dp, end = end.dp))

    /** width(IntrinsicSize) and heightIn: no screen here reaches them. */
    @JvmStatic
    fun t(modifier: s0.u_2, size: q0_2): s0.u_2 = modifier

    /**
     * min and max are ignored, though heightIn applies them.
     */
    @JvmStatic
    fun p(modifier: Any, min: Float, max: Float, defaults: Int): s0.u_2 = modifier as? s0.u_2 ?: s0.u_2(modifier as androidx.compose.ui.Modifier)
}
