package y

/** Stand-in for a lazy item composable (build name y.o_2.b); no screen here draws it. */
object o_2 {
    @JvmStatic
    fun b(modifier: Any?, state: d_2, selection: F.r, composer: e0.r, changed: Int, defaults: Int) {}
}
