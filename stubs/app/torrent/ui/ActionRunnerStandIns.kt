package app.torrent.ui

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import app.geometry.Bounds
import kotlin.coroutines.Continuation

/*
 * Stand-ins for Compose's bring-into-view node parts (invented names app.torrent.ui.Requester*):
 * the request queue is Compose's MutableVector. Only what ActionRunner calls.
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
        val entries: MutableVector<Any?> = mutableVectorOf()
    }

    companion object {
        fun isVisible(viewport: RequesterViewport, bounds: Bounds, offset: Long, size: Long, mask: Int): Boolean = true

        fun computeOffset(viewport: RequesterViewport, node: RequesterNode, start: Long): Long = start
    }
}
