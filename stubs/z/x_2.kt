package z

/** Stand-in for a scroll delta (build name z.x_2): a the amount, b reverse. */
class x_2(@JvmField val a: Float, @JvmField val b: Boolean)
