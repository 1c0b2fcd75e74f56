package D4

/** Stand-in for Kotlin's collection functions (build name D4.t_2): u0 single, r0 plus. */
object t_2 {
    @JvmStatic fun u0(list: List<*>): Any? = list.single()
    @JvmStatic fun r0(list: Collection<*>, other: Iterable<*>): List<Any?> = list + other
}
