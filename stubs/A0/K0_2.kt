package A0

/** Stand-in for Compose's SolidColor brush (build name A0.K0_2): a the packed colour. */
class K0_2(@JvmField val a: Long)
