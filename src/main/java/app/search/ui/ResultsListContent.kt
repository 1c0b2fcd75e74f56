package app.search.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.collect.QueryNotifier

/**
 * Row content for a lazy list: invoke adds one row per item, keyed by a QueryNotifier built from
 * the variant.
 */
internal class ResultsListContent(
    private val variant: Int,
    private val items: List<TorrentListItem>,
    private val openTorrent: (TorrentListItem.Normal) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) =
        when (variant) {
            // Variant 0 and every other variant differ only in the number passed to QueryNotifier.
            0 -> {
                val selection = QueryNotifier(3)
                scope.items(this.items, key = selection) { item ->
                    TorrentRowContent(item = item, openTorrent = openTorrent)
                }
            }

            else -> {
                val selection = QueryNotifier(15)
                scope.items(this.items, key = selection) { item ->
                    TorrentRowContent(item = item, openTorrent = openTorrent)
                }
            }
        }
}
