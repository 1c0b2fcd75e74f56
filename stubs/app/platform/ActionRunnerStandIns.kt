package app.platform

import app.HistoryState

/*
 * Stand-ins for Compose runtime parts named under invented names in app.platform: CompositionHost,
 * ComposeSlotTable, CacheEntry, SessionState and SessionScope stand for ComposerImpl internals
 * (slot reader, anchor, parameters) that only ActionRunner's unreached kinds touch.
 */
class PointerEvent

class CacheEntry

class SessionState

class SessionScope

class ComposeSlotTable {
    var currentGroup: Int = 0

    fun advanceBy(amount: Int) {
        currentGroup += amount
    }

    fun anchorIndex(anchor: CacheEntry): Int = currentGroup
}

class CompositionHost(var sessionState: SessionState, val changeWriter: ChangeWriter) {
    var nodeCounts: IntArray? = null
    var virtualNodeCounts: Map<*, *>? = null

    class ChangeWriter(var changeList: HistoryState, var startPending: Boolean)
}
