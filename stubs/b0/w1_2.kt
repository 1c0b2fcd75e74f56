package b0

/** Stand-in for a material3 bar's holder (build name b0.w1_2): f is its row content. */
class w1_2(@JvmField val f: Function3<Any?, Any?, Any?, Any?>)
