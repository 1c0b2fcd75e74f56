package A0

/** Stand-in for Compose's Outline.Rounded (build name A0.m0_2): a its shape. */
class m0_2(@JvmField val a: z0.j_2)
