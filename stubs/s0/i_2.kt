package s0

import androidx.compose.ui.Alignment

/** Stand-in for Compose's Alignment.Vertical (build name s0.i_2), over the real one. */
class i_2(@JvmField val real: Alignment.Vertical) {
    fun a(size: Int, space: Int): Int = real.align(size, space)
}
