package q1

/** Stand-in for Compose's IntSize (build name q1.t_2): a is the packed value. */
class t_2(@JvmField val a: Long)
