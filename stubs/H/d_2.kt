package H

import androidx.compose.foundation.pager.PagerState

/** Stand-in for Compose's DefaultPagerState (build name H.d_2), over the real one. */
class d_2(@JvmField val real: PagerState) : S_2 {
    override fun l() = S_2.Info(real.layoutInfo.orientation)
    override fun q() = real.layoutInfo.reverseLayout
    override fun p(): Long {
        val size = real.layoutInfo.viewportSize
        return (size.width.toFloat().toRawBits().toLong() shl 32) or (size.height.toFloat().toRawBits().toLong() and 0xffffffffL)
    }
    override val d = S_2.Position(S_2.Page { real.currentPage })
}
