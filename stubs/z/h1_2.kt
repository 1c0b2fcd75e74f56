package z

/** Stand-in for a nested-scroll dispatcher (build name z.h1_2): a dispatches a packed delta; the field a is its ScrollingLogic. */
class h1_2 @JvmOverloads constructor(@JvmField val a: k1_2 = k1_2(androidx.compose.foundation.gestures.Orientation.Vertical)) {
    fun a(delta: Long, source: Int) {}
}
