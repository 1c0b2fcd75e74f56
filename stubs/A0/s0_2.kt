package A0

/** Stand-in for Compose's Path.addRoundRect / addRect (build name A0.s0_2): a, b; no screen here draws a border. */
object s0_2 {
    @JvmStatic
    fun a(path: l_2, rect: z0.j_2) {}

    @JvmStatic
    fun b(path: l_2, rect: z0.e_2) {}
}
