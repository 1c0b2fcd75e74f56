package C0

/** Stand-in for Compose's DrawScope.drawPath (build name C0.g_2.R); nothing here draws paths this way. */
object g_2 {
    @JvmStatic
    fun R(scope: Any?, path: A0.l_2, brush: Any?, alpha: Float, style: Any?, defaults: Int) {}

    /** drawRect: no screen here draws a border. */
    @JvmStatic
    fun p0(scope: Any?, color: Long, size: Long, defaults: Int) {}
}
