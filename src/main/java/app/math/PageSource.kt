package app.math

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.platform.ComposeSlotTable
import app.search.ui.ListItemsContent
import app.search.ui.ResultListContent
import app.search.ui.TorrentListContent
import app.search.ui.TorrentRowContent

/**
 * The lists of the search screens in the compiled-output form (composer and changed flags last):
 * listContent draws the history rows with a clear-all button, resultList draws suggestion rows
 * (or numbered result rows when enabled). Each registers its own restart lambda.
 */
object PageSource {
    @JvmStatic
    fun listContent(items: ArrayList<*>, onItemClick: (Any?) -> Any?, onRemove: (Any?) -> Any?, onClearAll: () -> Any?, composer: e0.r, changed: Int) {
        // Opens a group under a fixed key. The key must not collide with other groups' keys.
        val groupComposer = composer.Z(-1409375722)
        val rows = TorrentListContent(items, onItemClick, onRemove)
        (groupComposer as e0.w_2).draw {
            Column(Modifier.fillMaxSize()) {
                // Empty history shows only the notice. The clear button appears only when there is
                // at least one row.
                if (items.isEmpty()) {
                    Text("No recent searches", Modifier.padding(16.dp))
                } else {
                    TextButton(onClick = { onClearAll.invoke() }, modifier = Modifier.padding(horizontal = 8.dp)) { Text("Clear all") }
                    LazyColumn {
                        // One lazy item per index. rows reads items[index], so the count must come
                        // from the same list rows was built over.
                        items(items.size) { index -> rows.invoke(this, index, e0.w_2.wrap(currentComposer), 0) }
                    }
                }
            }
        }
        // Lets this group alone be redrawn with the same arguments. When the composer returns no
        // scope, no restart lambda is set.
        groupComposer.s()?.d = ListItemsContent(items, onItemClick, onRemove, onClearAll, changed, 0)
    }

    @JvmStatic
    fun resultList(items: List<*>, enabled: Boolean, onClick: (Any?) -> Any?, composer: e0.r, changed: Int) {
        val groupComposer = composer.Z(-1054909414)
        // enabled picks the row form: 1 draws numbered result rows, 0 draws suggestion rows.
        val rows = TorrentRowContent(if (enabled) 1 else 0, onClick, items)
        (groupComposer as e0.w_2).draw {
            LazyColumn {
                items(items.size) { index -> rows.invoke(this, index, e0.w_2.wrap(currentComposer), 0) }
            }
        }
        // Restart lambda for this group. It is skipped when no scope is returned.
        groupComposer.s()?.d = ResultListContent(items, enabled, onClick, changed, 0)
    }

    /** Slot-table entries of a group: no screen reaches this (ActionRunner kind 5). */
    @JvmStatic
    fun entriesOf(table: ComposeSlotTable, parent: Any?, group: Int, anchor: Any?): List<*> = emptyList<Any?>()
}
