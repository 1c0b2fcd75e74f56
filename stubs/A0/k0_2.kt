package A0

/** Stand-in for Compose's Outline.Generic (build name A0.k0_2): a is its path. */
class k0_2(@JvmField val a: l_2)
