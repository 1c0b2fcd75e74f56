package z0

/** Stand-in for a packed pair of constraints (build name z0.h_2). */
class h_2(@JvmField val a: Long, @JvmField val b: Long)
