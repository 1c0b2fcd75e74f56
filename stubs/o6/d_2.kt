package o6

/** Stand-in for a screen's button callback (build name o6.d_2). */
class d_2(private val screen: s_2, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = Unit
}
