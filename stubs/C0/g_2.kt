package C0

/** Stand-in for Compose's DrawScope.drawRect / drawPath (build name C0.g_2): p0, R; no screen here draws a border. */
object g_2 {
    @JvmStatic
    fun p0(scope: Any?, color: Long, size: Long, defaults: Int) {}

    @JvmStatic
    fun R(scope: Any?, path: A0.l_2, brush: Any?, alpha: Float, style: h_2?, defaults: Int) {}
}
