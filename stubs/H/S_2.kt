package H

import androidx.compose.foundation.gestures.Orientation

/**
 * Stand-in for Compose's PagerState (build name H.S_2): l layout info, q reversed, p packed size,
 * d.b.e() the current page; g scrolls to a page with animation.
 */
interface S_2 {
    fun l(): Info
    fun q(): Boolean
    fun p(): Long
    val d: Position

    class Info(@JvmField val e: Orientation)

    class Position(@JvmField val b: Page)

    class Page(private val current: () -> Int) {
        fun e(): Int = current()
    }

    companion object {
        suspend fun g(state: S_2, page: Int) = (state as d_2).real.animateScrollToPage(page)
    }
}
