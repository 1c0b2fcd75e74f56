package z0

/** Stand-in for Compose's Rect (build name z0.e_2): a left, b top, c right, d bottom. */
class e_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)
