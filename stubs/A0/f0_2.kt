package A0

/** Stand-in for Compose's ImageBitmapConfig (build name A0.f0_2): a its value. */
class f0_2(@JvmField val a: Int)
