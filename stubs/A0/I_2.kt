package A0

import androidx.compose.ui.graphics.Color

/**
 * Stand-in for Compose's Color (build name A0.I_2): a is the packed colour; b Black (packed),
 * b(alpha, color) copy with alpha.
 */
class I_2(@JvmField val a: Long) {
    companion object {
        @JvmField val b: Long = Color.Black.value.toLong()

        @JvmStatic
        fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
