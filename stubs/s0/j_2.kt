package s0

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize

/** Stand-in for Compose's Alignment (build name s0.j_2), over the real one: a aligns packed sizes to a packed offset. */
class j_2(@JvmField val real: Alignment) {
    fun a(size: Long, space: Long, direction: q1.u_2): Long {
        val offset = real.align(IntSize((size shr 32).toInt(), size.toInt()), IntSize((space shr 32).toInt(), space.toInt()), direction.real)
        return (offset.x.toLong() shl 32) or (offset.y.toLong() and 0xffffffffL)
    }
}
