package A0

/** Stand-in for Compose's BlendMode value (build name A0.r): a is the mode. */
class r(@JvmField val a: Int)
