/*
 * Tags fetchNyaa's result as Nyaa; failures become a failed Result, but cancellation is rethrown.
 */
package lanranex.romreviewer.com.domain.search

import kotlinx.coroutines.CancellationException
import lanranex.romreviewer.com.domain.search.model.SearchSite

internal suspend fun TrendingService.fetchNyaaTrending(): Result<SiteTrending> = runCatching {
    SiteTrending(SearchSite.Nyaa, fetchNyaa())
}.onFailure { if (it is CancellationException) throw it }
