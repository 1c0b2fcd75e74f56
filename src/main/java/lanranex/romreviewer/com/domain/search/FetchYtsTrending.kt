package lanranex.romreviewer.com.domain.search

import lanranex.romreviewer.com.domain.search.model.SearchSite

/**
 * Wraps fetchYts failures in Result so one site cannot abort others.
 */
internal suspend fun TrendingService.fetchYtsTrending(): Result<SiteTrending> = runCatching {
    SiteTrending(SearchSite.Yts, fetchYts())
}
