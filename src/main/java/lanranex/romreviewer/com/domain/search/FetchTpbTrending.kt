package lanranex.romreviewer.com.domain.search

import lanranex.romreviewer.com.domain.search.model.SearchSite

/**
 * Any exception from fetchTpb becomes a failed Result instead of propagating, including coroutine
 * cancellation.
 */
internal suspend fun TrendingService.fetchTpbTrending(): Result<SiteTrending> = runCatching {
    SiteTrending(SearchSite.ThePirateBay, fetchTpb())
}
