/*
 * Fetches trending torrent listings from four sources and turns each entry into a TorrentResult
 * tagged with its SearchSite. EZTV, ThePirateBay and YTS are read as JSON and decoded into the
 * nested serializable classes, while Nyaa is read as HTML and scraped with Ksoup. Every source URL
 * is read from siteUrls when the fetch runs. fetchAll starts the per-site fetches concurrently and
 * keeps only sites that produced results.
 */
package lanranex.romreviewer.com.domain.search

import com.fleeksoft.ksoup.Ksoup
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.Serializable
import lanranex.romreviewer.com.data.prefs.SiteUrlPrefs
import lanranex.romreviewer.com.domain.search.model.SearchSite
import lanranex.romreviewer.com.domain.search.model.TorrentResult

class TrendingService(private val client: HttpClient, private val siteUrls: SiteUrlPrefs) {

    // Queries every site in parallel; sites that fail or return nothing are dropped.
    suspend fun fetchAll(): List<SiteTrending> = coroutineScope {
        // awaitAll waits for all four jobs, and mapNotNull keeps the order of this list, so the
        // sites that remain always appear as EZTV, Nyaa, TPB, YTS.
        listOf(
            async { fetchEztvTrending() },
            async { fetchNyaaTrending() },
            async { fetchTpbTrending() },
            async { fetchYtsTrending() },
        ).awaitAll().mapNotNull { it.getOrNull() }.filter { it.results.isNotEmpty() }
    }

    internal suspend fun fetchEztv(): List<TorrentResult> {
        // Only the "limit" parameter is sent, asking for 25 torrents.
        val response = client.get(siteUrls.urlEztvApi) {
            parameter("limit", "25")
        }
        val data = response.body<EztvApiResponse>()
        // An entry is skipped unless both its title and its magnet are non-empty. A missing
        // episode_url becomes an empty detailUrl, and a size_bytes value that is not numeric
        // leaves size null.
        return data.torrents.orEmpty().mapNotNull { t ->
            val title = t.title?.takeIf { it.isNotEmpty() } ?: return@mapNotNull null
            val magnet = t.magnet_url?.takeIf { it.isNotEmpty() } ?: return@mapNotNull null
            TorrentResult(
                title = title,
                detailUrl = t.episode_url ?: "",
                magnetLink = magnet,
                size = t.size_bytes?.toLongOrNull()?.let { formatBytes(it) },
                seeders = t.seeds,
                leechers = t.peers,
                date = t.date_released_unix?.let { formatEpochDate(it) },
                site = SearchSite.Eztv,
            )
        }
    }

    /**
     * All fields default to null, so a response without the key decodes instead of failing.
     */
    @Serializable
    data class EztvApiResponse(
        val torrents: List<EztvTorrent>? = null,
    )

    /**
     * Property names are spelled exactly like the JSON keys, which is why they use snake_case.
     */
    @Serializable
    data class EztvTorrent(
        val title: String? = null,
        val magnet_url: String? = null,
        val episode_url: String? = null,
        val size_bytes: String? = null,
        val seeds: Int? = null,
        val peers: Int? = null,
        val date_released_unix: Long? = null,
    )

    internal suspend fun fetchNyaa(): List<TorrentResult> {
        /**
         * When urlNyaaTrending is empty, the page is built from the origin of urlNyaa instead.
         */
        val base = siteUrls.urlNyaaTrending.ifEmpty { urlOrigin(siteUrls.urlNyaa) }
        val url = "$base/?s=seeders&o=desc"
        val html = fetchHtml(client, url)
        val doc = Ksoup.parse(html)
        /**
         * If the torrent-list class is missing, any table body rows are used.
         */
        val rows = doc.select("table.torrent-list tbody tr").ifEmpty {
            doc.select("table tbody tr")
        }
        return rows.take(25).mapNotNull { row ->
            val cells = row.children()
            // Prefers the link in the colspan=2 name cell while skipping its comments link, then
            // falls back to the first link in the second cell. A row with neither link is dropped.
            val nameAnchor = row.selectFirst("td[colspan=2] a:not(.comments)")
                ?: cells.getOrNull(1)?.selectFirst("a")
                ?: return@mapNotNull null
            var name = nameAnchor.attr("title").ifEmpty { nameAnchor.text() }.trim()
            if (name.isEmpty()) return@mapNotNull null
            var detailHref = nameAnchor.attr("href")
            // A relative href is prefixed with base, e.g. "/view/123" becomes "$base/view/123".
            // Any href starting with "http", including https, is kept as it is.
            if (!detailHref.startsWith("http")) detailHref = "$base$detailHref"
            val magnet = row.selectFirst("a[href^=magnet:]")?.attr("href")
            // Columns are read by position: 3 is size, 4 is date, 5 is seeders and 6 is leechers.
            // A missing cell yields null.
            TorrentResult(
                title = name,
                detailUrl = detailHref,
                magnetLink = magnet,
                size = cells.getOrNull(3)?.text()?.trim(),
                seeders = parseIntSafe(cells.getOrNull(5)?.text()),
                leechers = parseIntSafe(cells.getOrNull(6)?.text()),
                date = cells.getOrNull(4)?.text()?.trim(),
                site = SearchSite.Nyaa,
            )
        }
    }

    internal suspend fun fetchTpb(): List<TorrentResult> {
        val response = client.get(siteUrls.urlTpbTop)
        val rows = response.body<List<TpbTopRow>>()
        // The tracker list is built once per call. The trackers are joined with "&tr=", so
        // trackers A and B give "A&tr=B", and the template adds the leading "&tr=".
        val trackers = DEFAULT_TORRENT_TRACKERS.joinToString("&tr=") { encodeQuery(it) }
        return rows.take(50).mapNotNull { row ->
            val name = row.name.trim()
            if (name.isEmpty() || row.info_hash.isEmpty()) return@mapNotNull null
            // The "%s" in urlTpbDetail is replaced by the row id, e.g. ".../%s" with id 42 becomes
            // ".../42".
            val detailPath = siteUrls.urlTpbDetail.replace("%s", row.id)
            val magnet = "magnet:?xt=urn:btih:${row.info_hash}&dn=${encodeQuery(name)}&tr=$trackers"
            // Numbers arrive as strings, and text that is not numeric becomes null. An empty
            // username becomes null.
            TorrentResult(
                title = name,
                detailUrl = detailPath,
                magnetLink = magnet,
                size = row.size.toLongOrNull()?.let { formatBytes(it) },
                seeders = row.seeders.toIntOrNull(),
                leechers = row.leechers.toIntOrNull(),
                date = row.added.toLongOrNull()?.let { formatEpochDate(it) },
                uploader = row.username.ifEmpty { null },
                site = SearchSite.ThePirateBay,
            )
        }
    }

    /**
     * Every field has a default, so keys that are absent decode to "" or "0".
     */
    @Serializable
    data class TpbTopRow(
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

    internal suspend fun fetchYts(): List<TorrentResult> {
        val url = siteUrls.urlYtsTrending.ifEmpty { siteUrls.urlYts }
        val response = client.get(url) {
            parameter("sort_by", "download_count")
            parameter("limit", "50")
        }
        /**
         * A response without a data object yields an empty list.
         */
        val data = response.body<YtsResponse>().data ?: return emptyList()
        /**
         * Each torrent of a movie becomes its own result, so a movie with 720p and 1080p torrents
         * gives two entries.
         */
        return data.movies.orEmpty().flatMap { movie ->
            movie.torrents.orEmpty().mapNotNull { tor ->
                val hash = tor.hash?.takeIf { it.isNotEmpty() } ?: return@mapNotNull null
                val title = movie.title_long ?: return@mapNotNull null
                // For example "Title (2020) [1080p] [web]". A missing quality or type is shown as
                // "-".
                val displayName = "$title [${tor.quality ?: "-"}] [${tor.type ?: "-"}]"
                TorrentResult(
                    title = displayName,
                    detailUrl = movie.url.orEmpty(),
                    magnetLink = "magnet:?xt=urn:btih:$hash&dn=${encodeQuery(displayName)}&tr=${
                        DEFAULT_TORRENT_TRACKERS.joinToString("&tr=") { encodeQuery(it) }
                    }",
                    size = tor.size,
                    seeders = tor.seeds,
                    leechers = tor.peers,
                    date = tor.date_uploaded_unix?.let { formatEpochDate(it) },
                    site = SearchSite.Yts,
                )
            }
        }
    }

    /**
     * These wrappers mirror the response nesting data.movies[].torrents[].
     */
    @Serializable
    data class YtsResponse(val data: YtsData? = null)

    @Serializable
    data class YtsData(val movies: List<YtsMovie>? = null)

    @Serializable
    data class YtsMovie(
        val title_long: String? = null,
        val url: String? = null,
        val torrents: List<YtsTorrent>? = null,
    )

    @Serializable
    data class YtsTorrent(
        val hash: String? = null,
        val quality: String? = null,
        val type: String? = null,
        val seeds: Int? = null,
        val peers: Int? = null,
        val size: String? = null,
        val date_uploaded_unix: Long? = null,
    )
}
