package app.search

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import lanranex.romreviewer.com.domain.search.SiteState

/** Keeps each site's latest state and publishes the tabs ordered by the sites' priorities. */
class SearchStreamCollector(private val viewModel: SearchViewModel) : FlowCollector<SiteState> {
    override suspend fun emit(value: SiteState) {
        // Replaces the site's earlier state, so each site keeps exactly one tab.
        viewModel.results[value.site] = value
        // Throws if results holds anything other than a SiteState.
        val tabs = viewModel.results.values.map { it as SiteState }
            .sortedBy { SearchViewModel.sitePriority(viewModel, it.site) }
        viewModel.uiState.update { it.copy(tabs = tabs) }
    }
}
