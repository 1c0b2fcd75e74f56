package app.search.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.math.TorrentRowHelpers
import lanranex.romreviewer.com.domain.search.model.TorrentResult

/**
 * Lazy item content of a trending list: the result at the index as a fixed-width row; a tap hands
 * the result to onSelect.
 */
class TrendingResultItem(
    private val kind: Int,
    private val onSelect: (TorrentResult) -> Unit,
    private val results: List<TorrentResult>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // index comes from the lazy list's count, which must match results.size. Any other index
        // throws IndexOutOfBoundsException.
        val result = results[index]
        val onClick = object : () -> Any? {
            override fun invoke(): Any? = onSelect(result)
        }
        e0.w_2.wrap(composer).draw {
            // The fixed width keeps the rows of a horizontal list equal, so a long title stays
            // within the width instead of widening its row.
            Box(Modifier.width(260.dp)) { TorrentRowHelpers.torrentRow(result, onClick, e0.w_2.wrap(currentComposer), 0) }
        }
    }
}
