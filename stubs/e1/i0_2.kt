package e1

/** Stand-in for Compose's TextStyle (build name e1.i0_2): c is its platform style. */
class i0_2(@JvmField val c: H_2?)
