package lanranex.romreviewer.com.domain.search

import kotlinx.coroutines.CancellationException
import lanranex.romreviewer.com.domain.search.model.SearchSite

/**
 * Any exception from fetchTpb becomes a failed Result instead of propagating, except coroutine
 * cancellation, which is rethrown.
 */
internal suspend fun TrendingService.fetchTpbTrending(): Result<SiteTrending> = runCatching {
    SiteTrending(SearchSite.ThePirateBay, fetchTpb())
}.onFailure { if (it is CancellationException) throw it }
