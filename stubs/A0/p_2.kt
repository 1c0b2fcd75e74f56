package A0

/** Stand-in for Compose's Path() factory (build name A0.p_2.a). */
object p_2 {
    @JvmStatic
    fun a(): l_2 = l_2()
}
