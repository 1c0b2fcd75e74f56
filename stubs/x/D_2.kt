package x

import androidx.compose.ui.graphics.drawscope.DrawStyle

/** Stand-in for a rectangle-border draw lambda (build name x.D_2); no screen here draws a border. */
class D_2(val brush: A0.K0_2?, val topLeft: Long, val size: Long, val style: DrawStyle) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {}
}
