package c6

/** Stand-in for a three-button dialog composable (build name c6.l_2.H); no screen here draws it. */
object l_2 {
    @JvmStatic
    fun H(first: Function0<*>, second: Function0<*>, third: Function0<*>, composer: e0.r, changed: Int) {}
}
