/*
 * Holds search-screen state: the typed query, debounced suggestions, recent history from the
 * repository, and trending results fetched at construction. Each piece is a public
 * MutableStateFlow paired with a read-only StateFlow view, and FetchTrendingContinuation writes
 * the trending and loading flows through the mutable ones. Compose states hold the magnet hand-off
 * dialog's selection and visibility.
 */
package app.search.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import lanranex.romreviewer.com.data.db.SearchHistory
import lanranex.romreviewer.com.data.db.SearchHistoryRepository
import lanranex.romreviewer.com.data.prefs.DownloadClientPrefs
import lanranex.romreviewer.com.domain.search.SiteTrending
import lanranex.romreviewer.com.domain.search.SuggestionService
import lanranex.romreviewer.com.domain.search.TrendingService
import lanranex.romreviewer.com.domain.search.model.TorrentResult
import lanranex.romreviewer.com.platform.MagnetHandoff

class MagnetState(
    val history: SearchHistoryRepository,
    suggestions: SuggestionService,
    val trendingService: TrendingService,
    val magnetHandoff: MagnetHandoff,
    val downloadClientPrefs: DownloadClientPrefs,
) : ViewModel() {
    val suggestionService: SuggestionService = suggestions

    private val queryFlow = MutableStateFlow("")
    val queryState: StateFlow<String> = queryFlow.asStateFlow()

    /**
     * Eagerly starts collecting at construction, so the list stays current even with no collector;
     * it holds an empty list until the repository first emits.
     */
    val recentSearches: StateFlow<List<SearchHistory>> =
        history.observeRecent().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Emits 250 ms after the last query change and skips repeated values. mapLatest cancels an
     * unfinished suggest call when a newer query arrives. For example, "a" yields an empty list
     * while "ab" calls the service. Collection stops 5 s after the last subscriber leaves.
     */
    val suggestions: StateFlow<List<String>> =
        queryFlow
            .debounce(250)
            .distinctUntilChanged()
            .mapLatest { q ->
                if (q.length < 2) {
                    emptyList()
                } else {
                    suggestionService.suggest(q)
                }
            }.onEach { }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * The flow stays public so FetchTrendingContinuation can write to it, while the UI reads
     * trending.
     */
    val trendingFlow = MutableStateFlow<List<SiteTrending>>(emptyList())
    val trending: StateFlow<List<SiteTrending>> = trendingFlow.asStateFlow()

    val trendingLoadingFlow = MutableStateFlow(false)
    val trendingLoading: StateFlow<Boolean> = trendingLoadingFlow.asStateFlow()

    val searchingFlow = MutableStateFlow(false)
    val searching: StateFlow<Boolean> = searchingFlow.asStateFlow()
    val submittedQueryFlow = MutableStateFlow("")
    val submittedQuery: StateFlow<String> = submittedQueryFlow.asStateFlow()

    val query: String get() = queryFlow.value

    fun setQuery(value: String) {
        queryFlow.value = value
    }

    fun onQueryChange(value: String) = setQuery(value)

    fun remove(id: Long) = history.delete(id)

    fun clearHistory() = history.clear()

    /** The download-client prefs, whose store URL the "get a client" button shows. */
    @JvmField val clientPrefs: DownloadClientPrefs = downloadClientPrefs

    /** A tapped trending result's magnet waits in selectedMagnet while visible shows the hand-off dialog. */
    @JvmField val visible = mutableStateOf(false)
    @JvmField val selectedMagnet = mutableStateOf("")
    @JvmField val showingStore = mutableStateOf(false)
    @JvmField val storeUrl = mutableStateOf("")

    fun showMagnet(result: TorrentResult) {
        // A result with no magnet link opens the dialog with an empty string.
        selectedMagnet.value = result.magnetLink.orEmpty()
        visible.value = true
    }

    init {
        // trendingLoadingFlow is still false at this point, so the fetch is launched on
        // viewModelScope whenever a MagnetState is created.
        if (!trendingLoadingFlow.value) viewModelScope.launch { FetchTrendingContinuation(this@MagnetState).invoke() }
    }
}
