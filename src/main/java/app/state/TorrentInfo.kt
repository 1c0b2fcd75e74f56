package app.state

import lanranex.romreviewer.com.domain.search.SiteState

/**
 * Results screen state: the query, one tab per site ordered by priority, whether a search runs,
 * an error text, and a magnet waiting for the "no download client" dialog (empty: none).
 */
data class TorrentInfo(
    val query: String? = null,
    val tabs: List<SiteState> = emptyList(),
    val searching: Boolean = false,
    val error: String? = null,
    val magnetLink: String = "",
)
