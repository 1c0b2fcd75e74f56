/*
 * Bundles several unrelated deferred actions into one zero-argument callable. The constructor
 * stores three untyped operands and a kind, and invoke casts the operands to the types that kind
 * expects and then runs that action. Operands must be passed in the order and with the types the
 * chosen kind expects, or invoke fails on a cast. The actions include building load tasks and
 * layout results, moving a rectangle into view, launching a state-update coroutine, temporarily
 * swapping composer state, merging page entries, decrementing a tagged counter, handling dialog
 * confirmations and draining bring-into-view requests.
 */
package app.tasks

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.HistoryState
import app.Logger2
import app.Owner
import app.PageEntry
import app.PageLoader
import app.PageResult
import app.ProviderInfo
import app.Provider
import app.state.TorrentInfo
import app.geometry.Bounds
import app.math.PageSource
import app.platform.CacheEntry
import app.platform.ComposeSlotTable
import app.platform.CompositionHost
import app.platform.PointerEvent
import app.platform.SessionScope
import app.platform.SessionState
import app.ref.CounterHolder
import app.ref.Releaser
import app.scroll.LayoutResult
import app.scroll.ScrollController
import app.search.SearchViewModel
import app.search.ui.MagnetState
import app.torrent.ui.RequesterEntry
import app.torrent.ui.RequesterNode
import app.torrent.ui.RequesterOffset
import app.torrent.ui.RequesterViewport
import app.ui.content.RequestCallback
import app.ui.jobs.StateUpdateJob
import app.ui.support.ScopeHandler
import app.units.PackedSize
import java.util.NoSuchElementException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import lanranex.romreviewer.com.data.net.DohProvider
import lanranex.romreviewer.com.data.prefs.ChangelogPrefs
import lanranex.romreviewer.com.platform.AppInfo
import lanranex.romreviewer.com.platform.MagnetHandoff

/**
 * kind selects the branch in invoke. Values 0 through 11 have their own branches, and any other
 * value falls through to the final branch, which takes a viewport, an offset holder and a node.
 */
class ActionRunner(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : () -> Any? {

    /**
     * The fourth argument is ignored and kind is fixed at 4, so the three operands are the
     * composer, change list and session state that the kind-4 branch swaps in.
     */
    constructor(composer: CompositionHost, changeList: HistoryState, sessionState: SessionState, unused: SessionScope) :
        this(composer, changeList, sessionState, 4)

    /**
     * Kinds 0, 1 and 5 return a newly built object, and kind 2 returns the translated rectangle or
     * null. Most of the remaining branches run only for their side effects and return Unit.
     */
    override operator fun invoke(): Any? =
        when (kind) {
            // The content and the range are read when invoke runs, not when the runner is built,
            // so the task reflects whatever the states hold at call time.
            0 -> {
                val state = first as State<*>
                val holder = second as SessionHolder
                val scope = third as ItemScope
                val content = state.value as ItemContent
                LoadTask(holder, content, scope, RequestCallback(holder.position.rangeState.value as IntRange, content))
            }
            // Both states are read and the count function is called at invoke time. The count's
            // result must be a Number and is truncated to Int.
            1 -> {
                val content = first as MutableState<*>
                val key = second as MutableState<*>
                val count = third as () -> Any?
                LayoutResult(content.value as Provider, key.value as (Any?) -> Any?, (count.invoke() as Number).toInt())
            }
            2 -> {
                val controller = first as ScrollController
                // A null rectangle means there is nothing to bring into view, and the branch then
                // yields null.
                val localRect = ScrollController.boundsInNode(controller, second as Owner, third as PointerEvent)
                if (localRect != null) {
                    val destinationCoords = controller.viewport
                    // A zero viewport size means parents have not been placed yet. The error is
                    // only logged, and the offset is still computed with that zero size.
                    if (PackedSize.areEqual(destinationCoords.viewportSize, 0L)) {
                        Logger2.error("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // xor with both sign bits negates the packed offset
                    localRect.translate(
                        destinationCoords.destinationOffset(localRect, destinationCoords.viewportSize, 0L) xor -0x7fffffff80000000L
                    )
                } else {
                    null
                }
            }
            3 -> {
                val scope = first as CoroutineScope
                val state = second as MutableState<*>
                val handler = third as ScopeHandler
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = StateUpdateJob(state, handler, null))
                Unit
            }
            // The nested try/finally blocks restore startPending, then the session state and node
            // counts, then the change list, so each saved value comes back even though the body
            // throws.
            4 -> {
                val composer = first as CompositionHost
                val changeList = second as HistoryState
                val sessionState = third as SessionState
                val changeWriter = composer.changeWriter
                val previousChangeList = changeWriter.changeList
                try {
                    changeWriter.changeList = changeList
                    val previousSessionState = composer.sessionState
                    val previousNodeCounts = composer.nodeCounts
                    val previousVirtualNodeCounts = composer.virtualNodeCounts
                    // Both count tables are cleared, so the body starts without the caller's
                    // counts; the saved tables are put back in the middle finally block.
                    composer.nodeCounts = null
                    composer.virtualNodeCounts = null
                    try {
                        composer.sessionState = sessionState
                        val previousStartPending = changeWriter.startPending
                        try {
                            changeWriter.startPending = false
                            // the wrapped block never completes normally
                            throw NullPointerException()
                        } finally {
                            changeWriter.startPending = previousStartPending
                        }
                    } finally {
                        composer.sessionState = previousSessionState
                        composer.nodeCounts = previousNodeCounts
                        composer.virtualNodeCounts = previousVirtualNodeCounts
                    }
                } finally {
                    // The outermost finally restores the change list last, after the composer
                    // fields have been reset.
                    changeWriter.changeList = previousChangeList
                }
            }
            5 -> {
                val anchor = first as CacheEntry?
                val slotTable = second as ComposeSlotTable
                val loader = third as PageLoader
                // With a null anchor, reading starts from the slot table's current group.
                // Otherwise the table advances by the gap to the anchor; for example, anchor index
                // 10 with current group 4 advances by 6.
                if (anchor != null) {
                    slotTable.advanceBy(slotTable.anchorIndex(anchor) - slotTable.currentGroup)
                }
                val existing = PageSource.entriesOf(slotTable, null, slotTable.currentGroup, null)
                val lastExisting = existing.lastOrNull() as PageEntry?
                val lastKey: Int? = lastExisting?.key
                // The loader receives the key of the last existing entry, or null when there are
                // no existing entries.
                var loaded: List<*> = loader.entriesFor(lastKey)
                // The first loaded entry is replaced by one that keeps its position but carries
                // the last existing key. For example, with last key 7 and loaded [a, b], the
                // result is [PageEntry(a.position, null, 7), b].
                if (lastKey != null && loaded.isNotEmpty()) {
                    val firstLoaded = loaded.first() as PageEntry
                    loaded = loaded.drop(1)
                    loaded = listOf(PageEntry(firstLoaded.position, null, lastKey)) + loaded
                }
                // Existing entries come first, followed by the loaded ones. If both lists are
                // empty, the result wraps an empty list.
                PageResult(existing + loaded)
            }
            6 -> {
                val releaser = first as Releaser
                val holder = second as CounterHolder
                val ref = third as Ref.IntRef
                // The releaser runs before the counter is touched, whether or not the tag later
                // matches.
                releaser.release()
                val counter = holder.counter
                val expected = ref.element
                var current: Int
                // decrement only while the tag in bits 27..30 matches
                do {
                    current = counter.get()
                } while (!counter.compareAndSet(current, if ((current ushr 27 and 0xf) == expected) current - 1 else current))
                Unit
            }
            7 -> {
                val prefs = first as ChangelogPrefs
                val appInfo = second as AppInfo
                // The current version code is stored as last seen before the changelog state is
                // cleared to null.
                val changelogState = third as MutableState<Any?>; prefs.lastSeenVersionCode = appInfo.getVersionCode()
                changelogState.value = null
                Unit
            }
            8 -> {
                val magnetState = first as MagnetState
                val handoff = second as MagnetHandoff
                val magnet = third as State<*>
                // The magnet state is hidden first, and then its value, which must be a String, is
                // opened.
                magnetState.visible.value = false; handoff.open(magnet.value as String)
                Unit
            }
            9 -> {
                val viewModel = first as SearchViewModel
                val handoff = second as MagnetHandoff
                val selected = third as MutableState<*>
                // The view model is dismissed before the selected value, which must be a
                // TorrentInfo, has its magnet link opened.
                viewModel.dismiss(); handoff.open((selected.value as TorrentInfo).magnetLink)
                Unit
            }
            10 -> {
                (first as (Any?) -> Any?)(second as DohProvider); (third as MutableState<Any?>).value = false
                Unit
            }
            11 -> {
                (first as (Any?) -> Any?)(second as ProviderInfo); (third as MutableState<Any?>).value = false
                Unit
            }
            else -> {
                val viewport = first as RequesterViewport
                val target = second as RequesterOffset
                val node = third as RequesterNode
                val queue = viewport.pendingRequests
                // The queue is drained from its end. Each entry whose bounds are null or visible
                // is removed and resumed with success, and the loop stops at the first entry that
                // is still not visible or when the queue is empty.
                while (true) {
                    val pending = queue.entries
                    var size = pending.size
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    // The decremented size is the index of the last entry, the only one inspected
                    // on each pass.
                    size--
                    val coordinates = (pending.content[size] as RequesterEntry).currentBounds.invoke() as Bounds?
                    if (coordinates != null && !RequesterViewport.isVisible(viewport, coordinates, 0L, 0L, 3)) {
                        break
                    }
                    // The entries are re-read and their last element removed, which is the same
                    // entry that was just checked.
                    val remaining = queue.entries
                    (remaining.removeAt(remaining.size - 1) as RequesterEntry).continuation.resumeWith(Result.success(Unit))
                }
                // The remeasure flag is cleared only when focused bounds exist and lie within the
                // viewport; otherwise it stays set.
                if (viewport.reentrantRemeasureNeeded) {
                    val focusedBounds = viewport.focusedBounds()
                    if (focusedBounds != null && RequesterViewport.isVisible(viewport, focusedBounds, 0L, 0L, 3)) {
                        viewport.reentrantRemeasureNeeded = false
                    }
                }
                // The offset is recomputed after draining, so it is based on the viewport state
                // left by the resumed requests.
                target.offset = RequesterViewport.computeOffset(viewport, node, 0L)
                Unit
            }
        }
}
