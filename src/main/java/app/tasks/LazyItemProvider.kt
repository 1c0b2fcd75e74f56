/*
 * Serves lazy-list items by checking pinned items first and falling back to the delegate, while
 * the item count and content types come from the delegate's intervals. Equality and hashing depend
 * only on delegate.
 */
package app.tasks

import androidx.compose.runtime.Composable
import app.ui.content.GroupProvider
import app.ui.content.ItemProvider
import app.ui.content.ItemSlot

class LazyItemProvider(
    val intervals: IntervalLookup,
    val delegate: DataBinder,
    val itemContent: ItemContent,
    val pinnedItems: GroupProvider
) : ItemProvider {
    override val itemCount: Int
        get() = delegate.buildIntervals().size

    override fun getItem(index: Int): Any? {
        val pinned = pinnedItems.items
        // With an offset of 10, index 12 maps to pinned[2]; out-of-range or null entries go to the
        // delegate.
        val localIdx = index - pinnedItems.offset
        val pinnedItem = if (localIdx in pinned.indices) pinned[localIdx] else null
        return pinnedItem ?: delegate.getItem(index)
    }

    override fun getIndex(key: Any?): Int {
        // Keys are looked up only among the pinned items, never in the delegate.
        return pinnedItems.indexOf(key)
    }

    override fun getContentType(index: Int): Any? {
        val interval = delegate.intervals.getInterval(index)
        // The content type is asked for with the position inside the interval, not the global
        // index.
        val localIdx = index - interval.startIndex
        return interval.content.contentType(localIdx)
    }

    @Composable
    override fun Item(index: Int, key: Any?) {
        ItemSlot(key, index, intervals.session) {
            delegate.Item(itemContent, index)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyItemProvider) return false
        // Two providers with equal delegates are equal even if their other fields differ, and
        // hashCode matches that rule.
        return delegate == other.delegate
    }

    override fun hashCode(): Int = delegate.hashCode()
}
