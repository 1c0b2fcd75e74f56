/*
 * Holds the search screen state as a MutableStateFlow of TorrentInfo and exposes it read-only. On
 * creation, a non-empty trimmed "query" from the saved state clears results, replaces the state
 * with a new searching TorrentInfo, and launches SearchCoroutine in viewModelScope; that coroutine
 * clears searching when the stream ends. clearError and dismiss each reset one field, and
 * sitePriority reads each site's priority from the site URL preferences.
 */
package app.search

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.state.TorrentInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lanranex.romreviewer.com.data.prefs.DownloadClientPrefs
import lanranex.romreviewer.com.data.prefs.SiteUrlPrefs
import lanranex.romreviewer.com.domain.search.SearchAggregator
import lanranex.romreviewer.com.domain.search.model.SearchSite
import lanranex.romreviewer.com.platform.MagnetHandoff

class SearchViewModel(
    val aggregator: SearchAggregator,
    val siteUrls: SiteUrlPrefs,
    savedStateHandle: SavedStateHandle,
    val downloadClientPrefs: DownloadClientPrefs,
    val magnetHandoff: MagnetHandoff
) : ViewModel() {
    val uiState = MutableStateFlow(TorrentInfo())
    val uiStateFlow: StateFlow<TorrentInfo> = uiState.asStateFlow()

    /**
     * Cleared before each new search. LinkedHashMap keeps entries in insertion order.
     */
    val results = LinkedHashMap<Any, Any>()
    /**
     * The compare-and-set loop retries if another writer changed the state between the read and
     * the write, so no concurrent update is lost.
     */
    fun clearError() {
        while (true) {
            val value = uiState.value
            if (uiState.compareAndSet(value, value.copy(error = null))) break
        }
    }

    /** Closes the "no download client" dialog. */
    fun dismiss() = uiState.update { it.copy(magnetLink = "") }

    init {
        // A missing key becomes an empty string, and an empty or all-whitespace query starts no
        // search.
        val query: String = savedStateHandle.get("query") ?: ""
        val trimmedQuery = query.trim()

        if (trimmedQuery.length != 0) {
            results.clear()
            while (true) {
                val value = uiState.value
                // The state is replaced wholesale rather than copied, so fields from any earlier
                // state are discarded.
                if (uiState.compareAndSet(value, TorrentInfo(trimmedQuery, searching = true))) break
            }
            viewModelScope.launch {
                SearchCoroutine(this@SearchViewModel, trimmedQuery).run()
            }
        }
    }

    companion object {
        /**
         * The when is an expression and must cover every SearchSite, so a new site will not
         * compile until it gets a priority branch here.
         */
        fun sitePriority(vm: SearchViewModel, site: SearchSite): Int {
            val urls = vm.siteUrls
            return when (site) {
                SearchSite.ThePirateBay -> urls.priorityTpb
                SearchSite.Nyaa -> urls.priorityNyaa
                SearchSite.TorrentGalaxy -> urls.priorityTorrentGalaxy
                SearchSite.Yts -> urls.priorityYts
                SearchSite.TorrentsCSV -> urls.priorityTorrentsCSV
                SearchSite.Eztv -> urls.priorityEztv
                SearchSite.UIndex -> urls.priorityUIndex
                SearchSite.AnimeTosho -> urls.priorityAnimeTosho
                SearchSite.AniRena -> urls.priorityAniRena
                SearchSite.Knaben -> urls.priorityKnaben
            }
        }
    }

}
