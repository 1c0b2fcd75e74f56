package z

import kotlinx.coroutines.channels.Channel

/** Stand-in for Compose's drag gesture node (build name z.Q_2): H the accumulated offset, u the event channel. */
class Q_2 {
    @JvmField var H: Long = 0L
    @JvmField var u: Channel<Any?>? = null
    @JvmField var r_2: (Any?) -> Any? = { true }
    @JvmField var w: Boolean = false
    /** The drag-start hook: no screen here drags. */
    fun j1() { w = true }
}
