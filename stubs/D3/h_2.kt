package D3

/** Stand-in for Guava-style format and Kotlin coerceIn (build name D3.h_2). */
object h_2 {
    @JvmStatic fun w(template: String, vararg args: Any?): String = String.format(template, *args)
    @JvmStatic fun g(v: Float, min: Float, max: Float): Float = v.coerceIn(min, max)
    @JvmStatic fun h(v: Int, min: Int, max: Int): Int = v.coerceIn(min, max)
    /** Records a pointer change in a velocity tracker: no screen here reaches it. */
    @JvmStatic fun c(tracker: O0.g_2, change: N0.C_2, position: Long) {}
}
