package B3

/** Stand-in for Kotlin collection helpers (build name B3.a_2): D is listOf. */
object a_2 {
    @JvmStatic fun <T> D(items: Array<out T>): List<T> = items.asList()
}
