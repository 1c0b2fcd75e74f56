package b0

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow

/**
 * Stand-in for material3's Text (build name b0.s2_2.b): text, modifier, colour, and, when the
 * overflow is set, an ellipsis after the given number of lines; style as given.
 */
object s2_2 {
    @JvmStatic
    fun b(
        text: String, modifier: s0.u_2?, color: Long, p3: Long, p4: Long, p5: Long, lines: Int, softWrap: Boolean,
        p8: Int, p9: Int, style: e1.i0_2?, composer: e0.r, changed: Int, changed1: Int, defaults: Int,
    ) = (composer as e0.w_2).draw {
        // softWrap, p3 to p5, p8 and p9 are dropped; Text keeps its defaults.
        val limited = defaults and 0x1000 == 0
        Text(
            text,
            modifier?.m ?: Modifier,
            color = if (defaults and 4 != 0) Color.Unspecified else Color(color.toULong()),
            overflow = if (limited) TextOverflow.Ellipsis else TextOverflow.Clip,
            maxLines = if (limited) lines else Int.MAX_VALUE,
            style = style?.real ?: LocalTextStyle.current,
        )
    }
}
