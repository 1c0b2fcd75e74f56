package L

/** Stand-in for a text-field decoration composable (build name L.e0_2); no screen here draws it. */
object e0_2 {
    @JvmStatic
    fun g(state: W.B0_2, composer: e0.r, changed: Int) {}

    @JvmStatic
    fun e(modifier: Any?, state: Any?, content: Any?, composer: e0.r, changed: Int) {}
}
