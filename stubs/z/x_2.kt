package z

/** Stand-in for a drag event (build name z.x_2): a (delta) the packed amount, b (flag) reverse; no screen here reaches it. */
class x_2(@JvmField val a: Long, @JvmField val b: Boolean) {
    val delta: Long get() = a
    val flag: Boolean get() = b
}
