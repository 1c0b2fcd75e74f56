/*
 * Moves a lazy list's view by a scroll distance. It reads the current layout from a ViewPayload
 * and extends the visible range over already cached items in the scroll direction. It then drops
 * cached items outside that range and lays the list out again. scrollBy updates ScrollerBase
 * fields in place and calls invalidate both before and after the pass.
 */
package app.scroll

import app.base.LayoutHost
import app.ui.ViewPayload
import app.ui.content.CachedItem
import app.ui.content.LazyItemProvider
import app.ui.content.ScrollerBase
import app.util.Checks

class LazyListScroller(
    layoutHost: LayoutHost,
    val itemProvider: LazyItemProvider,
    source: LayoutInfoSource,
) : ScrollerBase(layoutHost) {
    /**
     * Created once per scroller and reused; each scrollBy call rewrites its serializer and
     * itemProvider before reading from it.
     */
    val snapshot = ViewPayload(source)

    /**
     * The scroll distance is negated, so a positive distance is handled as delta <= 0 and takes
     * the backward branch.
     */
    fun scrollBy(distance: Float, serializer: FloatSerializer) {
        snapshot.serializer = serializer
        snapshot.itemProvider = itemProvider
        // A distance of 0 gives -0.0f, which still compares <= 0.0f, so zero scrolls also take the
        // backward branch.
        val delta = -distance
        invalidate()
        if (snapshot.hasItems()) {
            Checks.checkPresent(snapshot.layoutInfo())
            snapshot.layoutInfo()
            this.itemCount = snapshot.itemCount()
            val first = snapshot.firstVisibleIndex()
            val last = snapshot.lastVisibleIndex()
            val count = snapshot.itemCount()
            val start = snapshot.startOffset()
            val end = snapshot.endOffset()
            val cache = this.itemCache
            if (delta <= 0.0f) {
                // Walk backwards over cached items until the leading space is filled
                this.remainingBefore = 0 - start
                this.firstIndex = first
                while (this.remainingBefore > 0) {
                    var index = this.firstIndex
                    if (index <= 0) {
                        break
                    }
                    index--
                    if (!cache.contains(index)) {
                        break
                    }
                    val item = cache.get(this.firstIndex - 1)!!
                    val size = (item as CachedItem).size
                    this.firstIndex--
                    this.remainingBefore -= size
                }
                // Drops everything before the new first index; the walk stops early at index 0 or
                // at the first uncached neighbour, so a gap in the cache cuts the range short.
                removeRange(0, this.firstIndex - 1)
            } else {
                // Walk forwards over cached items until the trailing space is filled
                this.remainingAfter = 0 - end
                this.lastIndex = last
                while (this.remainingAfter > 0) {
                    var index = this.lastIndex
                    if (index >= count - 1) {
                        break
                    }
                    index++
                    if (!cache.contains(index)) {
                        break
                    }
                    val item = cache.get(this.lastIndex + 1)!!
                    val size = (item as CachedItem).size
                    this.lastIndex++
                    this.remainingAfter -= size
                }
                // Mirrors the backward case: items after the extended last index, up to count - 1,
                // are dropped.
                removeRange(this.lastIndex + 1, count - 1)
            }
        }
        if (snapshot.hasItems()) {
            Checks.checkPresent(snapshot.layoutInfo())
            // Spacing is read from the host's ListState only when the layout has an anchor, and
            // the cast throws if host.state is another type.
            val spacing = if (snapshot.layoutInfo().anchor != null) (host.state as ListState).spacing else 0
            val first = snapshot.firstVisibleIndex()
            val last = snapshot.lastVisibleIndex()
            val start = snapshot.startOffset()
            applyLayout(snapshot, first, last, spacing, snapshot.endOffset(), start, delta, delta <= 0.0f)
        }
        this.lastDelta = delta
        invalidate()
    }
}
