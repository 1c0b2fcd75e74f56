package app.search.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.math.PageSource
import lanranex.romreviewer.com.domain.search.SiteTrending
import lanranex.romreviewer.com.domain.search.model.TorrentResult

/**
 * Search tab: the query field, then the suggestions for the query, or else the results, or else
 * the trending lists of each site (a progress bar while they load).
 */
@Composable
fun SearchResultsPage(
    query: String,
    suggestions: List<String>,
    results: List<TorrentResult>,
    loading: Boolean,
    onQueryChange: (String) -> Unit,
    onSearch: () -> Unit,
    onSuggestion: (String) -> Unit,
    onClear: (Any?) -> Unit,
    trending: List<SiteTrending>,
    onTrendingSelect: (TorrentResult) -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        OutlinedTextField(
            value = query,
            onValueChange = onQueryChange,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            placeholder = { Text("Search torrents") },
            singleLine = true,
            trailingIcon = { IconButton(onClick = onSearch) { Icon(Icons.Filled.Search, contentDescription = "Search") } },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { onSearch() }),
        )
        // One composer wrapper, shared by whichever list is drawn below.
        val composer = e0.w_2.wrap(currentComposer)
        // Suggestions take precedence over results, and results over the progress bar. Trending
        // shows only when there are no suggestions, no results and no loading.
        if (suggestions.isNotEmpty()) {
            PageSource.resultList(suggestions, false, handler(onSuggestion), composer, 0)
        } else if (results.isNotEmpty()) {
            // A result tap goes to onTrendingSelect, the same handler a trending row uses.
            PageSource.resultList(results, true, handler(onTrendingSelect), composer, 0)
        } else if (loading) {
            // While loading with no results, only the bar shows and the trending lists are hidden.
            LinearProgressIndicator(Modifier.fillMaxWidth())
        } else {
            LazyColumn {
                // Each site adds two lazy items: a header with its name, then a horizontal row of
                // its results.
                for (site in trending) {
                    item { Text(site.site.displayName, Modifier.padding(16.dp, 12.dp, 16.dp, 4.dp), style = MaterialTheme.typography.titleSmall) }
                    // NavGraphLambda kind 0 adds the site's trending items to the LazyRow.
                    item { LazyRow { NavGraphLambda(0, site, onTrendingSelect).invoke(this) } }
                }
            }
        }
    }
}
