package A0

/** Stand-in for Compose's Path (build name A0.l_2). */
class l_2 {
    /** f bounds, k reset, j combine (ActionDispatcher's border drawing); no screen here draws a border. */
    fun f(): z0.e_2 = z0.e_2(0f, 0f, 0f, 0f)
    fun k() {}
    /**
     * Always returns true and combines nothing, unlike Path.op.
     */
    fun j(a: l_2, b: l_2, op: Int): Boolean = true
}
