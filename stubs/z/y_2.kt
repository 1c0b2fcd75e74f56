package z

/** Stand-in for a drag-started event (build name z.y_2). */
class y_2(@JvmField val a: Long)
