package T0

/** Stand-in for Compose's node coordinates lookup (build name T0.t_2.u); no screen here reaches it. */
object t_2 {
    @JvmStatic
    fun u(node: Any?): Any? = null
}
