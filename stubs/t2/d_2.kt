package t2

/** Stand-in for a supplier interface (build name t2.d_2). */
interface d_2 {
    fun get(): Any
}
