/*
 * Turns a search query into torrent results by fetching one JSON list from the configured apibay
 * endpoint and mapping each row to a TorrentResult. The search method reads both URLs from
 * SiteUrlPrefs on every call, so changed preferences apply to the next search. Rows decode into
 * ApibayRow, whose defaults fill any missing field. Numbers stay strings until mapping, so a
 * malformed value becomes a null field rather than failing the search.
 */
package lanranex.romreviewer.com.domain.search.sites

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import kotlinx.serialization.Serializable
import lanranex.romreviewer.com.data.prefs.SiteUrlPrefs
import lanranex.romreviewer.com.domain.search.DEFAULT_TORRENT_TRACKERS
import lanranex.romreviewer.com.domain.search.SearchParser
import lanranex.romreviewer.com.domain.search.encodeQuery
import lanranex.romreviewer.com.domain.search.formatBytes
import lanranex.romreviewer.com.domain.search.formatEpochDate
import lanranex.romreviewer.com.domain.search.model.SearchSite
import lanranex.romreviewer.com.domain.search.model.TorrentResult

/**
 * Searches ThePirateBay through the apibay JSON API.
 */
class ParserTpb(
    private val client: HttpClient,
    private val siteUrls: SiteUrlPrefs,
) : SearchParser {
    override val site: SearchSite = SearchSite.ThePirateBay

    /**
     * Property names follow the JSON keys as sent, which is why info_hash keeps its underscore.
     */
    @Serializable
    data class ApibayRow(
        val id: String = "",
        val name: String = "",
        val info_hash: String = "",
        val leechers: String = "0",
        val seeders: String = "0",
        val size: String = "0",
        val username: String = "",
        val added: String = "0",
        val category: String = "",
        val imdb: String? = null,
    )

    override suspend fun search(query: String, page: Int): List<TorrentResult> {
        /**
         * Only one page is served: any page above 1 yields an empty list, while 1, 0 or negative
         * pages all run the request.
         */
        if (page > 1) return emptyList()
        val api = siteUrls.urlApibay
        val response = client.get(api) {
            parameter("q", query)
            parameter("cat", "0")
        }
        val rows = response.body<List<ApibayRow>>()
        // A first row whose info_hash is all zeros means there are no results.
        if (rows.firstOrNull()?.info_hash?.all { it == '0' } == true) return emptyList()

        return rows.mapNotNull { row ->
            val name = row.name.trim()
            // Rows without a hash or with a blank trimmed name are dropped, since neither a magnet
            // link nor a title could be built.
            val hash = row.info_hash.takeIf { it.isNotEmpty() } ?: return@mapNotNull null
            if (name.isEmpty()) return@mapNotNull null

            // With trackers a and b this gives "a&tr=b"; the template adds the first "&tr=", so
            // each tracker becomes its own encoded tr parameter.
            val trackerStr = DEFAULT_TORRENT_TRACKERS.joinToString("&tr=") { it.encodeQuery() }
            val magnet = "magnet:?xt=urn:btih:$hash&dn=${name.encodeQuery()}&tr=$trackerStr"
            // Every "%s" in the detail template becomes the row id; a template lacking it gives
            // all rows the same URL.
            val detail = siteUrls.urlTpbDetail.replace("%s", row.id)

            TorrentResult(
                title = name,
                detailUrl = detail,
                magnetLink = magnet,
                size = row.size.toLongOrNull()?.formatBytes(),
                seeders = row.seeders.toIntOrNull(),
                leechers = row.leechers.toIntOrNull(),
                date = row.added.toLongOrNull()?.formatEpochDate(),
                uploader = row.username.takeIf { it.isNotEmpty() },
                site = site,
            )
        }
    }
}
