package c6

/** Stand-in for the per-thread context-map slot (build name c6.a_2): a plain ThreadLocal. */
class a_2 : ThreadLocal<Any?>()
