package q0

import java.util.concurrent.atomic.AtomicReference

/** Stand-in for Compose's SnapshotStateObserver (build name q0.y_2): b pending changes, c drain, a scheduler. */
class y_2(@JvmField val a: (Any?) -> Any?) {
    @JvmField val b = AtomicReference<Any?>(null)
    fun c(): Boolean = false
}
