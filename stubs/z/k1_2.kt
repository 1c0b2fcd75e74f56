package z

import androidx.compose.foundation.gestures.Orientation

/** Stand-in for scroll logic (build name z.k1_2): d its orientation. */
class k1_2(@JvmField val d: Orientation) {

    /** ScrollingLogic's conversions and dispatch; no screen here scrolls with them. */
    @JvmField var k: Any? = null
    @JvmField var j: Int = 0
    fun d(v: Float): Float = v
    fun h(v: Float): Long = 0L
    fun g(v: Long): Float = 0f
    fun c(scope: Any?, delta: Long, source: Int): Long = 0L
}
