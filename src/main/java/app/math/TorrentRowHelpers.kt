package app.math

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import lanranex.romreviewer.com.domain.search.model.TorrentResult

/** Parts shared by the search rows: the suggestion icon and a plain torrent row. */
object TorrentRowHelpers {
    @JvmStatic
    fun itemIcon(): ImageVector = Icons.Filled.Search

    /** Title over size, seeds and site; the whole row is clickable. */
    @JvmStatic
    fun torrentRow(result: TorrentResult, onClick: () -> Any?, composer: e0.r, changed: Int) = (composer as e0.w_2).draw {
        // clickable comes before padding, so the padded area is part of the tap target.
        Column(Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(horizontal = 16.dp, vertical = 10.dp)) {
            // Long titles stop at two lines with an ellipsis, so one result can't make its row
            // tall.
            Text(result.title, style = MaterialTheme.typography.bodyMedium, maxLines = 2, overflow = TextOverflow.Ellipsis)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Size and seeds are optional. A missing one is left out rather than shown blank.
                result.size?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                result.seeds?.let { Text("\u2191 $it", style = MaterialTheme.typography.bodySmall) }
                // The site name is always shown, even when size and seeds are both missing.
                Text(result.site.displayName, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
