package x

/** Stand-in for Compose's ScrollState (build name x.P0): a value, e max value, f the carried fraction; no screen here scrolls one. */
class P0(@JvmField val a: e0.w1_2, @JvmField val e: e0.w1_2) {
    @JvmField var f: Float = 0f
    /** The real ScrollState, where a stand-in remembered one (x.A_2.j). */
    @JvmField var real: androidx.compose.foundation.ScrollState? = null
}
