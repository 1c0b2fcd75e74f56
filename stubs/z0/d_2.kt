package z0

/** Stand-in for a dialog content composable (build name z0.d_2); no screen here draws it. */
object d_2 {
    @JvmStatic
    fun e(dialog: k2.r, composer: e0.r, changed: Int) {}

    /** RoundRect.isSimple: every corner has the same radius (packed x/y radii). */
    @JvmStatic
    fun p(r: j_2): Boolean = r.e == r.f && r.f == r.g && r.g == r.h
}
