package v

/** Stand-in for Compose's AnimationVector2D (build name v.o_2): a and b the two values. */
class o_2(@JvmField val a: Float, @JvmField val b: Float)
