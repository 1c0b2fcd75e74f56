package e1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.style.TextDecoration

/** Stand-in for Compose's ParagraphInfo (build name e1.x_2): a is the paragraph. */
class x_2(@JvmField val a: Paragraph) {
    /** The paragraph: g paints it, b() is its height. */
    interface Paragraph {
        fun g(canvas: Canvas, brush: Brush, alpha: Float, shadow: Shadow?, decoration: TextDecoration?, drawStyle: DrawStyle?)

        fun b(): Float
    }
}
