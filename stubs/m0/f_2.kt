package m0

/**
 * Stand-in for Compose's rememberComposableLambda (build name m0.f_2.b): remembers one m0.e_2 in
 * the caller's group and hands it the new block each time, as the real one does.
 */
object f_2 {
    @JvmStatic
    fun b(key: Int, block: Any, composer: e0.r): e_2 {
        val c = composer as e0.w_2
        var cached = c.M()
        if (cached !is e_2) {
            cached = e_2(key, true, block)
            c.i0(cached)
        } else {
            cached.update(block)
        }
        return cached
    }
}
