package app.layout

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.ui.unit.dp

/** Stand-in for Compose's size modifiers (build name Q0_2 in app.layout): m is sizeIn(minWidth, minHeight). */
object Q0_2 {
    @JvmStatic
    fun m(modifier: s0.u_2, minWidth: Float, minHeight: Float, defaults: Int): s0.u_2 =
        s0.u_2(modifier.m.sizeIn(minWidth = minWidth.dp, minHeight = minHeight.dp))
}
