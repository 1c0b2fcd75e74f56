/*
 * Fills a lazy list with one row per torrent result. Variant 0 builds keys with QueryNotifier(3)
 * and draws rows in style 1, and every other variant uses QueryNotifier(15) and style 2.
 */
package app.search.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import app.collect.QueryNotifier
import lanranex.romreviewer.com.domain.search.model.TorrentResult

internal class ResultsListContent(
    private val variant: Int,
    private val items: List<TorrentResult>,
    private val openTorrent: (Any?) -> Any?,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) =
        when (variant) {
            0 -> {
                val selection = QueryNotifier(3)
                // Each item's key is the selection result for that torrent. LazyList requires
                // distinct keys, so two results must never map to the same key.
                scope.items(this.items.size, key = { selection(items[it]) }) { index ->
                    TorrentRowContent(1, openTorrent, items).invoke(this, index, e0.w_2.wrap(currentComposer), 0)
                }
            }

            else -> {
                val selection = QueryNotifier(15)
                scope.items(this.items.size, key = { selection(items[it]) }) { index ->
                    TorrentRowContent(2, openTorrent, items).invoke(this, index, e0.w_2.wrap(currentComposer), 0)
                }
            }
        }
}
