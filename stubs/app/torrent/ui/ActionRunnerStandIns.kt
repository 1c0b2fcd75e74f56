package app.torrent.ui

import app.geometry.Bounds
import kotlin.coroutines.Continuation

/*
 * Stand-ins for Compose's bring-into-view node parts (invented names app.torrent.ui.Requester*):
 * the request queue stands for Compose's MutableVector. Only what ActionRunner calls.
 */
class RequesterEntry(val currentBounds: () -> Any?, val continuation: Continuation<Unit>)

class RequesterNode

class RequesterOffset {
    var offset: Long = 0L
}

class RequesterViewport {
    val pendingRequests = Queue()
    var reentrantRemeasureNeeded = false

    fun focusedBounds(): Bounds? = null

    class Queue {
        val entries = Entries()
    }

    class Entries {
        var content: Array<Any?> = emptyArray()
        val size: Int get() = content.size

        fun removeAt(index: Int): Any? = content[index].also { content = (content.take(index) + content.drop(index + 1)).toTypedArray() }
    }

    companion object {
        fun isVisible(viewport: RequesterViewport, bounds: Bounds, offset: Long, size: Long, mask: Int): Boolean = true

        fun computeOffset(viewport: RequesterViewport, node: RequesterNode, start: Long): Long = start
    }
}
