package q1

/** Stand-in for Compose's IntOffset (build name q1.p_2): a is the packed value. */
class p_2(@JvmField val a: Long)
