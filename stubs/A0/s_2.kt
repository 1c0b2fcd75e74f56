package A0

/** Stand-in for Compose's tint ColorFilter (build name A0.s_2): a the packed colour. */
class s_2(@JvmField val a: Long)
