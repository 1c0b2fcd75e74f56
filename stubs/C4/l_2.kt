package C4

/** Stand-in for Kotlin's Pair (build name C4.l_2): a is first, b is second. */
data class l_2(@JvmField val a: Any?, @JvmField val b: Any?)
