package settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import common.TitledRow
import kotlin.reflect.KMutableProperty0
import lanranex.romreviewer.com.data.net.DohProvider
import lanranex.romreviewer.com.data.prefs.DownloadClientPrefs
import lanranex.romreviewer.com.data.prefs.SiteUrlPrefs
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import theme.SettingsViewModel
import theme.ThemeMode

/**
 * The settings route: theme mode, DNS-over-HTTPS (switch, provider, IPv6), each site's URL and
 * priority, and the download client. Every change is stored at once through the prefs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(onBack: () -> Unit) {
    // One view model serves both the theme and the DNS controls. Sites and the download client are
    // bound straight to their prefs.
    val viewModel = koinViewModel<SettingsViewModel>()
    // Collected as state so each setter's result redraws the radio buttons and switches.
    val state by viewModel.state.collectAsState()
    val sites = koinInject<SiteUrlPrefs>()
    val client = koinInject<DownloadClientPrefs>()
    Scaffold(topBar = {
        TopAppBar(
            title = { Text("Settings") },
            navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") } },
        )
    }) { padding ->
        Column(Modifier.padding(padding).verticalScroll(rememberScrollState())) {
            Section("Theme")
            // Labels come from the enum names, so SYSTEM shows as "System".
            ThemeMode.entries.forEach { mode ->
                Choice(mode.name.lowercase().replaceFirstChar { it.uppercase() }, state.themeMode == mode) { viewModel.setThemeMode(mode) }
            }
            Section("DNS over HTTPS")
            // setDns stores all three DNS values at once, so each control passes the other two
            // from the current state unchanged.
            TitledRow("Use DNS over HTTPS", "Applies at the next start", state.dnsEnabled) {
                viewModel.setDns(it, state.dnsProvider, state.ipv6)
            }
            // A provider is selected when its URL equals the stored one. A stored URL that matches
            // no provider leaves none selected.
            DohProvider.entries.forEach { provider ->
                Choice(provider.label, state.dnsProvider == provider.url) { viewModel.setDns(state.dnsEnabled, provider.url, state.ipv6) }
            }
            TitledRow("IPv6", null, state.ipv6) { viewModel.setDns(state.dnsEnabled, state.dnsProvider, it) }
            Section("Sites")
            // Each row binds a site's URL and priority properties directly, and PrefField writes
            // to them as the user types.
            listOf(
                Triple("The Pirate Bay", sites::urlApibay, sites::priorityTpb),
                Triple("Nyaa", sites::urlNyaa, sites::priorityNyaa),
                Triple("TorrentGalaxy", sites::urlTorrentGalaxy, sites::priorityTorrentGalaxy),
                Triple("YTS", sites::urlYts, sites::priorityYts),
                Triple("Torrents-CSV", sites::urlTorrentsCSV, sites::priorityTorrentsCSV),
                Triple("EZTV", sites::urlEztv, sites::priorityEztv),
                Triple("UIndex", sites::urlUIndex, sites::priorityUIndex),
                Triple("AnimeTosho", sites::urlAnimeTosho, sites::priorityAnimeTosho),
                Triple("AniRena", sites::urlAniRena, sites::priorityAniRena),
                Triple("Knaben", sites::urlKnaben, sites::priorityKnaben),
            ).forEach { (name, url, priority) ->
                Row(Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) {
                    PrefField(name, url, Modifier.weight(1f))
                    // Priority is an Int setting. Text that doesn't parse, such as an empty field
                    // or "1a", is shown but not stored, so the last valid number stays.
                    PrefField("Priority", priority, Modifier.width(96.dp).padding(start = 8.dp))
                }
            }
            Section("Download client")
            // A local copy of client.enabled, because the prefs object is not observed. The switch
            // sets both together so the switch redraws.
            var useApp by remember { mutableStateOf(client.enabled) }
            TitledRow("Open magnets in a specific app", null, useApp) { client.enabled = it; useApp = it }
            Column(Modifier.padding(horizontal = 16.dp)) {
                // Package name and store link are stored as typed, including an empty string.
                PrefField("Package name", client::packageName)
                PrefField("Store link", client::storeUrl)
            }
        }
    }
}

@Composable
private fun Choice(label: String, selected: Boolean, onClick: () -> Unit) {
    // selectable on the whole row makes the label tappable as well as the radio button, with the
    // same onClick.
    Row(Modifier.fillMaxWidth().selectable(selected, onClick = onClick).padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected = selected, onClick = onClick)
        Text(label)
    }
}

@Composable
private fun Section(title: String) {
    // Section headings are plain text in the primary colour and take no input.
    Text(title, Modifier.padding(start = 16.dp, top = 16.dp, bottom = 4.dp), color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelLarge)
}

/** A text field over one stored setting; numbers are stored only when they parse. */
@Composable
private fun <T> PrefField(label: String, pref: KMutableProperty0<T>, modifier: Modifier = Modifier.fillMaxWidth()) {
    // The text is read once and remembered. A change to the stored value made elsewhere does not
    // refresh the field.
    var text by remember { mutableStateOf(pref.get().toString()) }
    OutlinedTextField(text, { value ->
        text = value
        // The kind is picked from the current stored value. An Int setting takes only parseable
        // input, and every other setting is stored as the raw text.
        @Suppress("UNCHECKED_CAST")
        if (pref.get() is Int) value.toIntOrNull()?.let { (pref as KMutableProperty0<Int>).set(it) } else (pref as KMutableProperty0<String>).set(value)
    }, modifier, label = { Text(label) }, singleLine = true)
}
