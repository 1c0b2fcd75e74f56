package app.scroll

import app.torrent.ui.DragBlock
import app.torrent.ui.DragState
import app.torrent.ui.ListCallback

import app.math.PointerInputNode

import app.ui.support.ClickBlock
import app.ui.support.ClickableNode
import app.ui.support.SlopDetector

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

import kotlinx.coroutines.coroutineScope

import app.actions.ActionCallback
import app.callbacks.NodeCallback
import app.contextmenu.ContextMenuState
import app.gestures.DragGestureBlock
import app.gestures.DragNode
import app.gestures.DragNodeBlock
import app.gestures.DragNodeCallback
import app.gestures.GestureDefaults
import app.gestures.Gestures
import app.gestures.PressGestureScope
import app.handles.HandleBlock
import app.handles.HandleState
import app.layout.Geometry
import app.nodes.NodeUtils
import app.press.ContextMenuBlock
import app.text.DragObserver
import app.text.DragStartBlock
import app.text.TapBlock
import app.text.TapState
import app.tracking.MotionTracker

/**
 * The value of kind decides which type payload must be; a mismatched payload fails the cast with
 * ClassCastException when the handler first runs.
 */
class PointerDispatcher(val kind: Int, val payload: Any?) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        when (kind) {
            0 -> {
                val stateNodeRegistry = payload as PressState
                // Kinds 0, 4, 6 and the default run their own coroutineScope block; the other
                // kinds hand the gesture loop to Gestures.detect.
                coroutineScope(PressStateBlock(this, stateNodeRegistry, null))
            }
            1 -> {
                val entry = payload as ClickableNode
                val selection = entry.selection
                val onLongClick = entry.onLongClick
                // This cast requires the handler to be running inside a PointerInputNode; the view
                // configuration from its owner feeds the slop threshold.
                val windowSession = NodeUtils.requireOwner(this as PointerInputNode).viewConfig
                val peerConnectionCondition = SlopDetector(windowSession)
                Gestures.detect(this, ClickBlock(peerConnectionCondition, selection, onLongClick, null))
            }
            2 -> {
                val uiStateHolder = payload as ContextMenuState
                val function = uiStateHolder::tryShowContextMenu
                Gestures.detect(this, ContextMenuBlock(function, null))
            }
            3 -> {
                val handleState = payload as HandleState
                Gestures.detect(this, HandleBlock(handleState, null))
            }
            4 -> {
                val tmdb = payload as DragState
                coroutineScope(DragBlock(this, tmdb, null))
            }
            5 -> {
                val appRepository = payload as TapState
                Gestures.detect(this, TapBlock(appRepository, null))
            }
            6 -> {
                val lyricsState = payload as DragObserver
                val function = DragStartBlock(lyricsState, null)
                val function2 = ActionCallback(5, lyricsState)
                val emptyList = GestureDefaults.empty
                val defaultDialogFlagState = PressGestureScope(this)
                coroutineScope(DragGestureBlock(this, function, function2, defaultDialogFlagState, null))
            }
            else -> {
                val tracker = MotionTracker()
                val sizeRef = kotlin.jvm.internal.J_2()
                val recordPropagationData = payload as DragNode
                // The node size is read once, when the handler starts, and stored in a shared ref
                // that ListCallback is given.
                sizeRef.a = Geometry.sizeOf(NodeUtils.requireCoordinates(recordPropagationData))
                // The same tracker is passed to the pointer, node and list callbacks so they all
                // see one motion history.
                val pointerCallback = PointerCallback(8, recordPropagationData, tracker)
                val callback = NodeCallback(tracker, this, recordPropagationData, 23, false)
                // The second argument picks which callback this is: 0 is used for start and 1 for
                // end.
                val startCallback = DragNodeCallback(recordPropagationData, 0)
                val endCallback = DragNodeCallback(recordPropagationData, 1)
                val listCallback = ListCallback(recordPropagationData, sizeRef, tracker, 11)
                coroutineScope(
                    DragNodeBlock(
                        this,
                        recordPropagationData,
                        pointerCallback,
                        callback,
                        startCallback,
                        endCallback,
                        listCallback,
                        null,
                    )
                )
            }
        }
    }
}
