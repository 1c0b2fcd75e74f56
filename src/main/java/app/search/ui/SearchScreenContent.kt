/*
 * Draws the search screen body for the given padding. A two-tab row switches pageState between 0
 * (Search) and 1 (History), and the chosen page is built from the MutableState values passed in.
 * The Search page gets the query, suggestions, results, loading flag and the view model's trending
 * flow, with its callbacks routed to the view model. The History page gets the history rows as id
 * and query pairs. The values are read inside the composition, so a change to any of them
 * recomposes the body.
 */
package app.search.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import lanranex.romreviewer.com.data.db.SearchHistory
import lanranex.romreviewer.com.domain.search.model.TorrentResult

class SearchScreenContent(
    private val viewModel: MagnetState,
    private val onSearch: (String) -> Unit,
    private val pageState: MutableState<Int>,
    private val queryState: MutableState<String>,
    private val suggestionsState: MutableState<List<String>>,
    private val resultsState: MutableState<List<TorrentResult>>,
    private val loadingState: MutableState<Boolean>,
    private val historyState: MutableState<List<SearchHistory>>,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(
        padding: PaddingValues,
        composer: Composer,
        changed: Int,
    ) {
        // Wraps the body in a composable lambda with a fixed key and invokes it at once with the
        // given composer, passing 0 rather than changed.
        composableLambdaInstance(-1134517389, true, @androidx.compose.runtime.Composable {
        Column(modifier = Modifier.padding(padding).fillMaxSize()) {
            // The selected tab follows pageState, so tapping a tab writes the index and the
            // indicator moves on the next recomposition.
            TabRow(selectedTabIndex = pageState.value) {
                Tab(selected = pageState.value == 0, onClick = { pageState.value = 0 }, text = { Text("Search") })
                Tab(selected = pageState.value == 1, onClick = { pageState.value = 1 }, text = { Text("History") })
            }
            val page = pageState.value
            if (page == 0) {
                // Callbacks are remembered and keyed on viewModel (and on onSearch where it is
                // used), so they survive recomposition until a key changes. onSearch submits
                // viewModel.query, and suggestion taps go through SearchCallback kind 0, so they
                // are trimmed and recorded.
                SearchResultsPage(
                    query = queryState.value,
                    suggestions = suggestionsState.value,
                    results = resultsState.value,
                    loading = loadingState.value,
                    onQueryChange = remember(viewModel) { viewModel::onQueryChange },
                    onSearch = remember(viewModel, onSearch) { { onSearch(viewModel.query) } },
                    onSuggestion = remember(viewModel, onSearch) { SearchCallback(viewModel, onSearch, 0) },
                    onClear = remember(viewModel) { { _: Any? -> viewModel.clearHistory() } },
                    trending = viewModel.trending.collectAsState().value,
                    onTrendingSelect = remember(viewModel) { viewModel::showMagnet },
                )
            } else {
                // For example, a row with id 3 and query "linux" becomes Pair(3, "linux").
                val recents = historyState.value.map { Pair(it.id, it.query) }
                // Picking an entry uses SearchCallback kind 1, which runs the phrase unchanged and
                // does not record it again.
                SearchHistoryPage(
                    items = recents,
                    onSearch = remember(viewModel, onSearch) { SearchCallback(viewModel, onSearch, 1) },
                    onRemove = remember(viewModel) { viewModel::remove },
                    onClear = remember(viewModel) { viewModel::clearHistory },
                )
            }
        }
        }).invoke(composer, 0)
    }
}
