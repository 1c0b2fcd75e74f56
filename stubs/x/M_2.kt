package x

/** Stand-in for Compose's clickable node (build name x.M_2): v enabled, w onClick. */
class M_2(@JvmField val v: Boolean, @JvmField val w: Function0<*>)
