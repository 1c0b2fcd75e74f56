package k4

/** Stand-in for a two-button dialog composable (build name k4.b_2.d); no screen here draws it. */
object b_2 {
    @JvmStatic
    fun d(callback: Function1<*, *>, first: Function0<*>, second: Function0<*>, composer: e0.r, changed: Int) {}
}
