package y

/** Stand-in for a lazy item scope (build name y.i_2): a the collected items; no screen here reaches it. */
class i_2 {
    @JvmField val a = ArrayList<Any?>()
    fun a(target: d_2, composer: Any?, changed: Int) {}
}
