package z

/** Stand-in for a visibility check (build name z.l_2.T0); no screen here reaches it. */
object l_2 {
    @JvmStatic
    fun T0(responder: c1_2.Responder, bounds: z0.e_2, size: Any?, offset: Long, defaults: Int): Boolean = true
}
