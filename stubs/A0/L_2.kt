package A0

import androidx.compose.ui.graphics.Color

/** Stand-in for Compose's Color(int) (build name A0.L_2.b): the packed colour of an ARGB int. */
object L_2 {
    @JvmStatic fun b(argb: Int): Long = Color(argb).value.toLong()
}
