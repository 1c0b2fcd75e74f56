package z0

/**
 * Stand-in for a library class (build name z0.d_2): the base the app.filter singletons extend,
 * keeping the number they are built with; a dialog content composable that no screen here
 * draws; and p, RoundRect.isSimple.
 */
open class d_2(@JvmField val arity: Int) {
    companion object {
        @JvmStatic
        fun e(dialog: k2.r, composer: e0.r, changed: Int) {}

        /** RoundRect.isSimple: every corner has the same radius (packed x/y radii). */
        @JvmStatic
        fun p(r: j_2): Boolean = r.e == r.f && r.f == r.g && r.g == r.h
    }
}
