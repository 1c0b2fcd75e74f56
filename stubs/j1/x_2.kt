package j1

/** Stand-in for an outlined string concatenation (build name j1.x_2.i): prefix then the number. */
object x_2 {
    @JvmStatic
    fun i(value: Int, prefix: String): String = prefix + value
}
