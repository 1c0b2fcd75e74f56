package lanranex.romreviewer.com.domain.search

import lanranex.romreviewer.com.domain.search.model.SearchSite

/**
 * Failures of fetchEztv are caught by runCatching and returned, never thrown.
 */
internal suspend fun TrendingService.fetchEztvTrending(): Result<SiteTrending> = runCatching {
    SiteTrending(SearchSite.Eztv, fetchEztv())
}
