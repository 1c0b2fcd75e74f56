package g0

/** Stand-in for a scatter-set wrapper (build name g0.h_2): a is its backing set. */
class h_2(@JvmField val a: s.M_2) : Set<Any?> by emptySet()
