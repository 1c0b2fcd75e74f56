package b0

/** Stand-in for material3's dialog content holder (build name b0.x_2): b its modifier, d its content. */
class x_2(@JvmField val b: s0.u_2, @JvmField val d: (Any?, Any?) -> Any?)
