package lanranex.romreviewer.com.domain.search

import lanranex.romreviewer.com.domain.search.model.SearchSite
import lanranex.romreviewer.com.domain.search.model.TorrentResult

/**
 * One torrent site: [search] returns the hits of one result page (pages start at 1).
 */
interface SearchParser {
    val site: SearchSite

    /**
     * Throwing marks only this site as failed in SearchAggregator.
     */
    suspend fun search(query: String, page: Int): List<TorrentResult>
}
