package z

/** Stand-in for Compose's ScrollingLogic (build name z.k1_2); no screen here scrolls with it. */
class k1_2 {
    /** Its orientation. */
    @JvmField var d: androidx.compose.foundation.gestures.Orientation = androidx.compose.foundation.gestures.Orientation.Vertical
    @JvmField var k: Any? = null
    @JvmField var j: Int = 0
    fun d(v: Float): Float = v
    fun h(v: Float): Long = 0L
    fun g(v: Long): Float = 0f
    fun c(scope: Any?, delta: Long, source: Int): Long = 0L
}
