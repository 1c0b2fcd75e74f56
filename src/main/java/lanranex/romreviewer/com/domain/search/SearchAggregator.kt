package lanranex.romreviewer.com.domain.search

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import lanranex.romreviewer.com.domain.search.model.LoadState

/**
 * Searches every site in parallel. The flow first emits Loading for each site, then one Success or
 * Error per site as each finishes, so a failing site never holds back or breaks the others.
 */
class SearchAggregator(private val parsers: List<SearchParser>) {

    fun stream(query: String): Flow<SiteState> = channelFlow {
        // Every Loading goes out before any search starts, so each site's result always follows
        // its Loading.
        parsers.forEach { send(SiteState(it.site, LoadState.Loading)) }
        parsers.forEach { parser ->
            launch {
                val state = try {
                    // Only the first page is searched.
                    LoadState.Success(parser.search(query, 1))
                } catch (e: CancellationException) {
                    // Rethrown so cancelling collection cancels every search. The flow completes
                    // once all launched searches finish.
                    throw e
                } catch (e: Throwable) {
                    LoadState.Error(e)
                }
                send(SiteState(parser.site, state))
            }
        }
    }.flowOn(Dispatchers.Default)
}
