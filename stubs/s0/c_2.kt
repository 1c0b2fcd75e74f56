package s0

import androidx.compose.ui.Alignment

/** Stand-in for Compose's Alignment constants (build name s0.c_2): k Top, l CenterVertically, n Start, b TopStart. */
object c_2 {
    @JvmField val b = j_2(Alignment.TopStart)
    @JvmField val k = i_2(Alignment.Top)
    @JvmField val l = i_2(Alignment.CenterVertically)
    @JvmField val n: Alignment.Horizontal = Alignment.Start
}
