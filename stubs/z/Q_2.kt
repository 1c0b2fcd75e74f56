package z

import kotlinx.coroutines.channels.Channel

/** Stand-in for Compose's drag gesture node (build name z.Q_2): H the accumulated offset, u the event channel. */
class Q_2 {
    @JvmField var H: Long = 0L
    @JvmField var u: Channel<Any?>? = null
}
