package q1

/** Stand-in for Compose's Constraints accessors (build name q1.c_2); no job here reaches them. */
object c_2 {
    /**
     * Fixed results here; Compose decodes them from the packed long.
     */
    @JvmStatic fun e(v: Long): Boolean = false
    @JvmStatic fun i(v: Long): Int = 0
    @JvmStatic fun k(v: Long): Int = 0
    @JvmStatic fun h(v: Long): Int = 0
}
