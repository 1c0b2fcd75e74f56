package q2

/** Stand-in for Compose's compositeKeyHash setter call (build name q2.a_2.v): stores the key on the node. */
object a_2 {
    @JvmStatic
    fun v(key: Int, composer: e0.r, value: Int, setter: T0.i_2) = e0.E_2.l(composer, value, setter)
}
