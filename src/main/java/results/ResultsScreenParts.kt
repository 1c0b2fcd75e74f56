package results

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.search.ActionDispatcher
import app.search.SearchViewModel
import app.search.ui.ResultsListContent
import app.state.TorrentInfo
import app.torrent.ui.ContentLambda
import kotlinx.coroutines.CoroutineScope
import lanranex.romreviewer.com.domain.search.model.LoadState
import lanranex.romreviewer.com.platform.MagnetHandoff

/*
 * The parts ResultsScreen (app/math/UiHelpers.kt) is made of: the top bar, one tab per site over a
 * pager of that site's results, and the "no download client" dialog. The tabs (ContentLambda kind
 * 7), the dialog's open button (kind 8) and the rows (ResultsListContent) are compiled-output code
 * drawn through the Compose bridge.
 */

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ResultsTopBar(state: State<TorrentInfo>, onBack: () -> Unit) {
    // A null query shows an empty title.
    TopAppBar(
        title = { Text(state.value.query.orEmpty()) },
        navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") } },
    )
}

@Composable
fun ResultsContent(padding: PaddingValues, pagerState: PagerState, state: State<TorrentInfo>, scope: CoroutineScope, viewModel: SearchViewModel) {
    // Read once for the header. The pager reads state.value afresh, so each page sees the current
    // tabs.
    val info = state.value
    Column(Modifier.fillMaxSize().padding(padding)) {
        if (info.searching) LinearProgressIndicator(Modifier.fillMaxWidth())
        info.error?.let { Text(it, Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error) }
        // Skipped when there are no tabs, since size - 1 would be -1.
        if (info.tabs.isNotEmpty()) {
            // The pager may sit past the last tab after the tabs shrink; clamping keeps the index
            // in range.
            ScrollableTabRow(selectedTabIndex = pagerState.currentPage.coerceAtMost(info.tabs.size - 1), edgePadding = 0.dp) {
                ContentLambda(state, H.d_2(pagerState), scope, 7).invoke(e0.w_2.wrap(currentComposer), 0)
            }
        }
        HorizontalPager(pagerState, Modifier.fillMaxSize()) { page ->
            val tab = state.value.tabs.getOrNull(page) ?: return@HorizontalPager
            // A failure shows its message, or the exception's class name when the message is null.
            when (val load = tab.state) {
                is LoadState.Loading -> LinearProgressIndicator(Modifier.fillMaxWidth().padding(16.dp))
                is LoadState.Error -> Text("${tab.site.displayName} failed: ${load.throwable.message ?: load.throwable.javaClass.simpleName}", Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error)
                is LoadState.Success -> if (load.data.isEmpty()) {
                    // A site that finished with zero hits, shown apart from a failure.
                    Text("No results", Modifier.padding(16.dp))
                } else {
                    LazyColumn(Modifier.fillMaxSize()) { ResultsListContent(0, load.data, ActionDispatcher(0, viewModel)).invoke(this) }
                }
            }
        }
    }
}

@Composable
fun OpenMagnetButton(viewModel: SearchViewModel, handoff: MagnetHandoff, state: State<TorrentInfo>) {
    ContentLambda(viewModel, handoff, state, 8).invoke(e0.w_2.wrap(currentComposer), 0)
}

@Composable
fun DismissDialogButton(viewModel: SearchViewModel) {
    TextButton(onClick = { viewModel.dismiss() }) { Text("Cancel") }
}

@Composable
fun ResultsDialogTitle() {
    Text("Download client not found")
}

@Composable
fun ResultsDialogText() {
    Text("The chosen download client is not installed. Open the magnet with another app?")
}
