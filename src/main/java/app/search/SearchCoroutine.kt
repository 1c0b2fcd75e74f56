/*
 * Collects the aggregator's stream for one query into a SearchStreamCollector, then clears the
 * searching flag with a compare-and-set retry loop.
 */
package app.search

import app.state.TorrentInfo

class SearchCoroutine(val viewModel: SearchViewModel, val query: String) {
    suspend fun run() {
        viewModel.aggregator.stream(query).collect(SearchStreamCollector(viewModel))
        val state = viewModel.uiState
        while (true) {
            val value = state.value
            if (state.compareAndSet(value, value.copy(searching = false))) return
        }
    }
}
