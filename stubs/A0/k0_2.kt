package A0

/** Stand-in for Compose's Outline.Generic (build name A0.k0_2): a its shape. */
class k0_2(@JvmField val a: l_2)
