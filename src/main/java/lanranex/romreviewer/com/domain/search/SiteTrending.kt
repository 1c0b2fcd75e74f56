/*
 * Pairs one search site with a plain list of its torrent results, carrying no load state.
 */
package lanranex.romreviewer.com.domain.search

import lanranex.romreviewer.com.domain.search.model.SearchSite
import lanranex.romreviewer.com.domain.search.model.TorrentResult

data class SiteTrending(val site: SearchSite, val results: List<TorrentResult>)
