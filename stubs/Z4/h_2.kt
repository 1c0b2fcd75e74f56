package Z4

/** Stand-in for Kotlin's IntProgression (build name Z4.h_2): b last, c step. */
open class h_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int)
