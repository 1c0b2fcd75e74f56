package s

/** Stand-in for androidx.collection's MutableScatterSet (build name s.M_2): a/c/j add; a and b are its (empty) slot arrays. */
class M_2 {
    /**
     * Stays empty because items go to a private set, unlike MutableScatterSet.
     */
    @JvmField val a = LongArray(0)
    @JvmField val b = arrayOfNulls<Any>(0)
    private val items = mutableSetOf<Any?>()
    fun a(value: Any?) = items.add(value)
    fun c(value: Any?) = items.add(value)
    fun j(value: Any?) = items.add(value)
}
