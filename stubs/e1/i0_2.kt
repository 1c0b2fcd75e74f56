package e1

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Stand-in for Compose's TextStyle (build name e1.i0_2): c is its platform style, real the Compose
 * style it draws with; a is copy (only a set font weight is taken over).
 */
class i0_2(@JvmField val c: H_2?) {
    @JvmField var real: TextStyle = TextStyle.Default

    constructor(real: TextStyle) : this(null as H_2?) {
        this.real = real
    }

    companion object {
        /**
         * Color, fontSize and the rest are ignored here, unlike TextStyle.copy.
         */
        @JvmStatic
        fun a(style: i0_2, color: Long, fontSize: Long, fontWeight: FontWeight?, p4: Any?, p5: Any?, p6: Long, p7: Any?, p8: Long, p9: Any?, p10: Any?, defaults: Int): i0_2 =
            i0_2(if (defaults and 4 == 0) style.real.copy(fontWeight = fontWeight) else style.real)
    }
}
