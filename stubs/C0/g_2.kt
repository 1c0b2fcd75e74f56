package C0

/** Stand-in for Compose's DrawScope.drawPath (build name C0.g_2.R); nothing here draws paths this way. */
object g_2 {
    @JvmStatic
    fun R(scope: T0.Y, path: A0.l_2, brush: A0.z_2, alpha: Float, style: Any?, defaults: Int) {}
}
