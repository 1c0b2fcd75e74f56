package app.search.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.math.PageSource

/**
 * History tab: one row per (id, query), newest first as given; tapping a row searches it, its
 * button removes it, and "Clear all" clears the history.
 */
@Composable
fun SearchHistoryPage(
    items: List<Pair<Long, String>>,
    onSearch: (String) -> Unit,
    onRemove: (Long) -> Unit,
    onClear: () -> Unit,
) {
    // A new ArrayList is built because listContent takes one. The caller's list is not passed on.
    val rows = ArrayList(items.map { Pair(it.first, it.second) })
    val clear = object : () -> Any? {
        override fun invoke(): Any? = onClear()
    }
    PageSource.listContent(rows, handler(onSearch), handler(onRemove), clear, e0.w_2.wrap(currentComposer), 0)
}

/** A row click handler in the compiled-output form (a Function1) over a typed callback. */
@Suppress("UNCHECKED_CAST")
internal fun <T> handler(onClick: (T) -> Unit): (Any?) -> Any? = object : (Any?) -> Any? {
    // The cast is unchecked. A value of another type fails only when onClick uses it.
    override fun invoke(p1: Any?): Any? = onClick(p1 as T)
}
