/*
 * Routes a pointer input scope to one of eight gesture handlers chosen by kind, casting payload to
 * the state object that handler expects. Kinds 0 to 6 each have their own branch, and any other
 * value falls to the drag node branch. A payload of the wrong type throws ClassCastException when
 * its branch casts it. Some branches run a block inside coroutineScope, so invoke suspends until
 * that block and its children finish, while others hand a block to Gestures.detect.
 */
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

class PointerDispatcher(val kind: Int, val payload: Any?) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        when (kind) {
            0 -> {
                val pressState = payload as PressState
                coroutineScope(PressStateBlock(this, pressState, null))
            }
            1 -> {
                val node = payload as ClickableNode
                val selection = node.selection
                val onLongClick = node.onLongClick
                // The receiver is cast to PointerInputNode to reach its owner's view
                // configuration, which is passed to SlopDetector.
                val viewConfig = NodeUtils.requireOwner(this as PointerInputNode).viewConfig
                val slopDetector = SlopDetector(viewConfig)
                Gestures.detect(this, ClickBlock(slopDetector, selection, onLongClick, null))
            }
            2 -> {
                val menuState = payload as ContextMenuState
                // A bound reference, so tryShowContextMenu is called on this particular menuState.
                val showMenu = menuState::tryShowContextMenu
                Gestures.detect(this, ContextMenuBlock(showMenu, null))
            }
            3 -> {
                val handleState = payload as HandleState
                Gestures.detect(this, HandleBlock(handleState, null))
            }
            4 -> {
                val dragState = payload as DragState
                coroutineScope(DragBlock(this, dragState, null))
            }
            5 -> {
                val tapState = payload as TapState
                Gestures.detect(this, TapBlock(tapState, null))
            }
            6 -> {
                val dragObserver = payload as DragObserver
                val onDragStart = DragStartBlock(dragObserver, null)
                // DragStartBlock and ActionCallback wrap the same dragObserver, so both callbacks
                // given to DragGestureBlock act on one observer.
                val dragAction = ActionCallback(5, dragObserver)
                val emptyList = GestureDefaults.empty
                val pressScope = PressGestureScope(this)
                coroutineScope(DragGestureBlock(this, onDragStart, dragAction, pressScope, null))
            }
            else -> {
                // One tracker is shared by pointerCallback, callback and listCallback, so all
                // three work on the same tracker state.
                val tracker = MotionTracker()
                val sizeRef = kotlin.jvm.internal.J_2()
                val dragNode = payload as DragNode
                // The node's size is measured once, before the gesture block runs, and reaches
                // ListCallback only through sizeRef.
                sizeRef.a = Geometry.sizeOf(NodeUtils.requireCoordinates(dragNode))
                val pointerCallback = PointerCallback(8, dragNode, tracker)
                val callback = NodeCallback(tracker, this, dragNode, 23, false)
                // The start and end callbacks wrap the same node and differ only in their 0 or 1
                // argument.
                val startCallback = DragNodeCallback(dragNode, 0)
                val endCallback = DragNodeCallback(dragNode, 1)
                val listCallback = ListCallback(dragNode, sizeRef, tracker, 11)
                coroutineScope(
                    DragNodeBlock(
                        this,
                        dragNode,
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
