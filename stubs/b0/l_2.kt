package b0

/** Stand-in for material3's dialog size defaults (build name b0.l_2): a min width, b min height (dp). */
object l_2 {
    @JvmField val a = 280f
    @JvmField val b = 0f
}
