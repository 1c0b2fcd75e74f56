package x

import androidx.compose.ui.graphics.drawscope.Stroke

/** Stand-in for a rounded-border draw lambda (build name x.E_2); no screen here draws a border. */
class E_2(val fill: Boolean, val brush: A0.K0_2?, val radius: Long, val half: Float, val width: Float, val topLeft: Long, val size: Long, val stroke: Stroke) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {}
}
