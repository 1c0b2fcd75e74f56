package o6

/** Stand-in for a screen's composable button label (build name o6.a_2.f): draws nothing. */
object a_2 {
    @JvmField val f = m0.e_2(0, false, object : Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
    })
}
