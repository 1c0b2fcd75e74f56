package m0

/** Stand-in for Compose's CompositionImpl (build name m0.n_2); no code here reaches its internals. */
class n_2 {
    @JvmField var h: s.M_2? = null
    @JvmField val f = s.M_2()
    fun e(value: e0.g1_2) {}
}
