/*
 * Searches one torrent index for a query and returns magnet-ready results. The request goes to a
 * base URL read from preferences, and the JSON reply is decoded into the nullable row classes
 * below. Each row that has both a hash and a name becomes a TorrentResult with a magnet link built
 * from default trackers. Size and date are formatted only when present.
 */
package lanranex.romreviewer.com.domain.search.sites

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import kotlinx.serialization.Serializable
import lanranex.romreviewer.com.data.prefs.SiteUrlPrefs
import lanranex.romreviewer.com.domain.search.DEFAULT_TORRENT_TRACKERS
import lanranex.romreviewer.com.domain.search.SearchParser
import lanranex.romreviewer.com.domain.search.encodeQuery
import lanranex.romreviewer.com.domain.search.formatBytes
import lanranex.romreviewer.com.domain.search.formatEpochDate
import lanranex.romreviewer.com.domain.search.model.SearchSite
import lanranex.romreviewer.com.domain.search.model.TorrentResult

class ParserTorrentsCSV(
    private val client: HttpClient,
    private val siteUrls: SiteUrlPrefs
) : SearchParser {

    override val site = SearchSite.TorrentsCSV

    @Serializable
    data class TorrentsCSVResponse(
        val torrents: List<TorrentRow>? = null
    )

    /**
     * Every field is nullable with a default, so a missing JSON key decodes to null instead of
     * failing; the snake_case names are the JSON keys.
     */
    @Serializable
    data class TorrentRow(
        val name: String? = null,
        val infohash: String? = null,
        val size_bytes: Long? = null,
        val seeders: Int? = null,
        val leechers: Int? = null,
        val created_unix: Long? = null
    )

    override suspend fun search(query: String, page: Int): List<TorrentResult> {
        // The API returns a single page of results
        if (page > 1) return emptyList()
        /**
         * The query goes as the q parameter on the stored URL, for example ?q=mario.
         */
        val response: TorrentsCSVResponse = client.get {
            url(siteUrls.urlTorrentsCSV)
            parameter("q", query)
        }.body()

        return response.torrents.orEmpty().mapNotNull { row ->
            val hash = row.infohash?.ifEmpty { null } ?: return@mapNotNull null
            val name = row.name?.ifEmpty { null } ?: return@mapNotNull null
            // Trackers are encoded and joined, so trackers A and B give "A&tr=B"; the template's
            // leading "&tr=" then makes each one its own tr parameter.
            val trList = DEFAULT_TORRENT_TRACKERS.joinToString("&tr=") { it.encodeQuery() }
            // detailUrl stays empty because no page link is built.
            TorrentResult(
                title = name,
                detailUrl = "",
                magnetLink = "magnet:?xt=urn:btih:$hash&dn=${name.encodeQuery()}&tr=$trList",
                size = row.size_bytes?.formatBytes(),
                seeders = row.seeders,
                leechers = row.leechers,
                date = row.created_unix?.formatEpochDate(),
                site = site
            )
        }
    }
}
