/*
 * Pairs one search site with the load state of that site's torrent result list.
 */
package lanranex.romreviewer.com.domain.search

import lanranex.romreviewer.com.domain.search.model.LoadState
import lanranex.romreviewer.com.domain.search.model.SearchSite
import lanranex.romreviewer.com.domain.search.model.TorrentResult

data class SiteState(
    val site: SearchSite,
    val state: LoadState<List<TorrentResult>>,
)
