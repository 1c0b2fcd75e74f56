package q1

/** Stand-in for Compose's Dp helpers (build name q1.i_2): b equality. */
object i_2 {
    @JvmStatic
    fun b(a: Float, b: Float): Boolean = a == b
}
