package q1

/** Stand-in for Compose's Density (build name q1.f_2): density and font scale. */
class f_2(@JvmField val a: Float, @JvmField val b: Float)
