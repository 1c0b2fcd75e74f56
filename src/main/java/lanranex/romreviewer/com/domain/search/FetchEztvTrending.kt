package lanranex.romreviewer.com.domain.search

import kotlinx.coroutines.CancellationException
import lanranex.romreviewer.com.domain.search.model.SearchSite

/**
 * Failures of fetchEztv are caught by runCatching and returned; only cancellation is rethrown.
 */
internal suspend fun TrendingService.fetchEztvTrending(): Result<SiteTrending> = runCatching {
    SiteTrending(SearchSite.Eztv, fetchEztv())
}.onFailure { if (it is CancellationException) throw it }
