package r6

/** Stand-in for a composable button label (build name r6.b_2.b): draws nothing. */
object b_2 {
    @JvmField val b = m0.e_2(0, false, object : Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
    })
}
