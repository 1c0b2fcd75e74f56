package e1

/** Stand-in for Compose's PlatformTextStyle (build name e1.H_2): b is its paragraph style. */
class H_2(@JvmField val b: E_2?)
