package A0

/** Stand-in for Compose's Color value (build name A0.I_2): a is the packed colour. */
class I_2(@JvmField val a: Long)
