package B3

/**
 * Stand-in for Kotlin collection helpers and a card composable (build name B3.a_2): D listOf (or
 * union of sets), C toList, c card.
 */
object a_2 {
    @JvmStatic fun <T> D(items: Array<out T>): List<T> = items.asList()
    @JvmStatic fun D(sets: Array<Set<*>>): Any = sets.flatMapTo(LinkedHashSet<Any?>()) { it }
    @JvmStatic fun C(set: Set<*>): Any = set.toList()
    /**
     * Draws nothing here, unlike the real card.
     */
    @JvmStatic fun c(card: m6.h_2, composer: e0.r, changed: Int) {}
    @JvmStatic fun d(entry: j2.j_2, holder: p0.c_2, content: Any?, composer: e0.r, changed: Int) {}
    /** Pager fling direction (forward for this velocity) and current page offset in pixels; no screen here reaches them. */
    @JvmStatic fun B(state: androidx.compose.foundation.pager.PagerState, velocity: Float): Boolean = velocity < 0f
    @JvmStatic fun t(state: androidx.compose.foundation.pager.PagerState): Float =
        state.currentPageOffsetFraction * (state.layoutInfo.pageSize + state.layoutInfo.pageSpacing)
}
