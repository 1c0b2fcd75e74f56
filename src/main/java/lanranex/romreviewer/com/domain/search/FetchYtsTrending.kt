/*
 * Pairs fetchYts's result with Yts; other throwables become a failed Result, while cancellation
 * still propagates.
 */
package lanranex.romreviewer.com.domain.search

import kotlinx.coroutines.CancellationException
import lanranex.romreviewer.com.domain.search.model.SearchSite

internal suspend fun TrendingService.fetchYtsTrending(): Result<SiteTrending> = runCatching {
    SiteTrending(SearchSite.Yts, fetchYts())
}.onFailure { if (it is CancellationException) throw it }
