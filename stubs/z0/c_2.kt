package z0

/** Stand-in for Compose's geometry Rect (build name z0.c_2): a left, b top, c right, d bottom. */
class c_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)
