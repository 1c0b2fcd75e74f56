package E4

/** Stand-in for Kotlin's ListBuilder (build name E4.c_2): m builds, c read-only flag, b size, d empty. */
class c_2(capacity: Int) : ArrayList<Any?>(capacity) {
    @JvmField var c: Boolean = false
    val b: Int get() = size
    /**
     * Stays writable, unlike Kotlin's ListBuilder, which build() makes read-only.
     */
    fun m(): c_2 = this

    companion object {
        @JvmField val d = c_2(0)
    }
}
