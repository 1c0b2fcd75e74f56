package U1

/** Stand-in for a keyed value (build name U1.s_2), built from an int. */
class s_2(@JvmField val a: Int)
