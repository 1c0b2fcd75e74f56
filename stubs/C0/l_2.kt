package C0

/** Stand-in for Compose's Stroke draw style (build name C0.l_2): width, miter, cap, join. */
class l_2(@JvmField val width: Float, val miter: Float, val cap: Int, val join: Int, val defaults: Int) : h_2()
