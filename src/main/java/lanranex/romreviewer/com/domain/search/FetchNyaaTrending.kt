package lanranex.romreviewer.com.domain.search

import lanranex.romreviewer.com.domain.search.model.SearchSite

/**
 * A throwing fetchNyaa yields Result.failure; success tags items with Nyaa.
 */
internal suspend fun TrendingService.fetchNyaaTrending(): Result<SiteTrending> = runCatching {
    SiteTrending(SearchSite.Nyaa, fetchNyaa())
}
