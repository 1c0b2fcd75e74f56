package common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A settings row: title, optional subtitle and a switch showing [expanded]; a tap on the row or
 * the switch hands the new value to [content]. theme.ThemeContent re-enters it on recomposition.
 */
@Composable
fun TitledRow(title: String, subtitle: String? = null, expanded: Boolean, content: (Boolean) -> Unit) {
    // A tap anywhere on the row also toggles, handing content the opposite of expanded. The row
    // keeps no state, so the caller must pass the new value back as expanded.
    Row(
        Modifier.fillMaxWidth().clickable { content(!expanded) }.padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text the spare width, which keeps the switch at the end.
        Column(Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.bodyLarge)
            if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.bodySmall)
        }
        // The switch reports its new value, which is likewise !expanded.
        Switch(checked = expanded, onCheckedChange = content)
    }
}
