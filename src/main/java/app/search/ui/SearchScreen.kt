package app.search.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.PrivacyTip
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import app.torrent.ui.ContentLambda
import kotlinx.coroutines.flow.StateFlow
import lanranex.romreviewer.com.domain.search.model.TorrentResult
import lanranex.romreviewer.com.platform.MagnetHandoff
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

/**
 * The home route: the Search and History tabs over MagnetState, the dialog that hands a tapped
 * trending magnet off, and the download client's store link. onSearch gets a trimmed, non-empty
 * query after it is recorded. The bar's buttons open the settings, about and privacy routes, which
 * nothing else navigates to.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchScreen(onOpen: (String) -> Unit = {}, onSearch: (String) -> Unit) {
    val viewModel = koinViewModel<MagnetState>()
    val handoff = koinInject<MagnetHandoff>()
    // Remembered on viewModel and onSearch, so a new onSearch lambda yields a new callback.
    val search = remember(viewModel, onSearch) { SearchCallback(viewModel, onSearch, 0) }
    // The selected tab index starts at 0 and survives configuration changes through
    // rememberSaveable. The other states mirror the view model's flows.
    val content = SearchScreenContent(
        viewModel,
        search,
        rememberSaveable { mutableStateOf(0) },
        viewModel.queryState.asMutableState(),
        viewModel.suggestions.asMutableState(),
        remember { mutableStateOf(emptyList<TorrentResult>()) },
        viewModel.trendingLoading.asMutableState(),
        viewModel.recentSearches.asMutableState(),
    )
    val bar = @Composable {
        TopAppBar(title = { Text("Torrent Villa Lite") }, actions = {
            IconButton(onClick = { onOpen("settings") }) { Icon(Icons.Filled.Settings, "Settings") }
            IconButton(onClick = { onOpen("about") }) { Icon(Icons.Filled.Info, "About") }
            IconButton(onClick = { onOpen("privacy") }) { Icon(Icons.Filled.PrivacyTip, "Privacy") }
        })
    }
    // Scaffold padding is passed to the content so it clears the top bar.
    Scaffold(Modifier.fillMaxSize(), topBar = bar) { padding -> content.invoke(padding, currentComposer, 0) }
    // Dismissing the magnet dialog only hides it. selectedMagnet keeps its value.
    if (viewModel.visible.value) {
        // ContentLambda kind 5 draws the confirm button over the selected magnet. It is remembered
        // on viewModel and handoff.
        val open = remember(viewModel, handoff) { ContentLambda(viewModel, handoff, viewModel.selectedMagnet, 5) }
        AlertDialog(
            onDismissRequest = { viewModel.visible.value = false },
            confirmButton = { open.invoke(e0.w_2.wrap(currentComposer), 0) },
            dismissButton = { TextButton(onClick = { StoreUrlAction(viewModel, 2).invoke() }) { Text("Get a client") } },
            title = { Text("Open magnet") },
            text = { Text(viewModel.selectedMagnet.value, maxLines = 4) },
        )
    }
    // Dismissal and Close go through StoreUrlAction kinds 1 and 0. An empty storeUrl shows a
    // notice instead of blank text.
    if (viewModel.showingStore.value) {
        AlertDialog(
            onDismissRequest = { StoreUrlAction(viewModel, 1).invoke() },
            confirmButton = { TextButton(onClick = { StoreUrlAction(viewModel, 0).invoke() }) { Text("Close") } },
            text = { Text(viewModel.storeUrl.value.ifEmpty { "No store link set for the download client." }) },
        )
    }
}

/** A state the screen content reads, kept equal to the flow's latest value. */
@Composable
private fun <T> StateFlow<T>.asMutableState(): MutableState<T> {
    // Starts at the flow's current value, so the first frame isn't a default. remember(this)
    // resets it when the flow instance changes.
    val state = remember(this) { mutableStateOf(value) }
    // Collection is cancelled when the flow changes or the caller leaves composition.
    LaunchedEffect(this) { collect { state.value = it } }
    return state
}
