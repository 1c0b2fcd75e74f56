package L

/**
 * Stand-in for a text-field decoration composable (build name L.e0_2.g; no screen here draws it)
 * and Compose's Density rounding (j: a float rounded up to whole pixels).
 */
object e0_2 {
    @JvmStatic
    fun g(state: W.B0_2, composer: e0.r, changed: Int) {}

    @JvmStatic
    fun j(value: Float): Int = kotlin.math.ceil(value).toInt()
    fun e(modifier: Any?, state: Any?, content: Any?, composer: e0.r, changed: Int) {}
}
