/*
 * Searches the Yts site's JSON API and turns each listed movie's torrents into TorrentResult
 * entries with magnet links. search sends one GET and decodes the reply into the nested Yts
 * classes. It then flattens movies into per-torrent results through buildResult, which drops
 * torrents it cannot build a result from.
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
import lanranex.romreviewer.com.domain.search.formatEpochDate
import lanranex.romreviewer.com.domain.search.model.SearchSite
import lanranex.romreviewer.com.domain.search.model.TorrentResult

class ParserYts(
    private val client: HttpClient,
    private val siteUrls: SiteUrlPrefs,
) : SearchParser {
    override val site = SearchSite.Yts

    /**
     * Every field is nullable with a null default, so keys absent from the JSON decode to null
     * instead of failing the whole response.
     */
    @Serializable data class YtsResponse(val data: YtsData? = null)
    @Serializable data class YtsData(val movies: List<YtsMovie>? = null)
    @Serializable data class YtsMovie(
        val title_long: String? = null,
        val url: String? = null,
        val torrents: List<YtsTorrent>? = null,
    )
    @Serializable data class YtsTorrent(
        val hash: String? = null,
        val quality: String? = null,
        val type: String? = null,
        val video_codec: String? = null,
        val seeds: Int? = null,
        val peers: Int? = null,
        val size: String? = null,
        val date_uploaded_unix: Long? = null,
    )

    override suspend fun search(query: String, page: Int): List<TorrentResult> {
        /**
         * Only page 1 or lower queries the site; any later page yields an empty list, which ends
         * paging after one request.
         */
        if (page > 1) return emptyList()
        val api = client.get(siteUrls.urlYts) {
            parameter("query_term", query)
            parameter("limit", "50")
        }.body<YtsResponse>()
        /**
         * A null data, movies or torrents list contributes nothing, so a sparse reply gives fewer
         * or zero results rather than an error.
         */
        return api.data?.movies?.flatMap { movie ->
            movie.torrents?.mapNotNull { t -> buildResult(movie, t) }.orEmpty()
        }.orEmpty()
    }

    private fun buildResult(movie: YtsMovie, t: YtsTorrent): TorrentResult? {
        // A missing or empty hash means no magnet can be formed, so that torrent is skipped.
        val hash = t.hash?.takeIf { it.isNotEmpty() } ?: return null
        val titleLong = movie.title_long ?: return null
        val quality = t.quality ?: "-"
        val type = t.type ?: "-"
        val vc = t.video_codec ?: "-"
        val name = "$titleLong [$quality] [$type] [$vc]"
        // Joining with "&tr=" makes each tracker its own parameter, e.g. trackers A, B and C give
        // tr=A&tr=B&tr=C.
        val tr = DEFAULT_TORRENT_TRACKERS.joinToString("&tr=") { it.encodeQuery() }
        val magnet = "magnet:?xt=urn:btih:$hash&dn=${name.encodeQuery()}&tr=$tr"
        return TorrentResult(
            title = name,
            detailUrl = movie.url.orEmpty(),
            magnetLink = magnet,
            size = t.size,
            seeders = t.seeds,
            leechers = t.peers,
            date = t.date_uploaded_unix?.formatEpochDate(),
            site = site,
        )
    }
}
