package w4

/** Stand-in for an animated-value owner (build name w4.S_2): f its value; no screen here reaches it. */
class S_2(@JvmField val f: Any?)
