package z

/** Stand-in for a drag event (build name z.x_2); no screen here reaches it. */
class x_2(val delta: Long, val flag: Boolean)
