/*
 * Sends the search text as a JSON POST to the Knaben URL held in SiteUrlPrefs and turns the
 * decoded hits into TorrentResult entries tagged with this parser's site. search builds a
 * KnabenRequest, posts it with the injected HttpClient, reads a KnabenResponse and maps each
 * usable hit. Only the first page makes a request.
 */
package lanranex.romreviewer.com.domain.search.sites

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.Serializable
import lanranex.romreviewer.com.data.prefs.SiteUrlPrefs
import lanranex.romreviewer.com.domain.search.SearchParser
import lanranex.romreviewer.com.domain.search.formatBytes
import lanranex.romreviewer.com.domain.search.model.SearchSite
import lanranex.romreviewer.com.domain.search.model.TorrentResult

class ParserKnaben(
    private val client: HttpClient,
    private val siteUrls: SiteUrlPrefs,
) : SearchParser {

    override val site = SearchSite.Knaben

    /**
     * Every field is nullable with a default, so a hit missing any key still decodes, and the
     * mapping in search decides which hits to keep.
     */
    @Serializable
    data class KnabenHit(
        val title: String? = null,
        val magnetUrl: String? = null,
        val bytes: Long? = null,
        val seeders: Int? = null,
        val peers: Int? = null,
        val date: String? = null,
        val details: String? = null,
    )

    /**
     * search sets only query, so the rest keep these values, and the property names are used as
     * the JSON keys.
     */
    @Serializable
    data class KnabenRequest(
        val query: String,
        val size: Int = 300,
        val order_by: String = "seeders",
        val order_direction: String = "desc",
        val hide_unsafe: Boolean = true,
        val hide_xxx: Boolean = false,
    )

    @Serializable
    data class KnabenResponse(
        val hits: List<KnabenHit>? = null,
    )

    override suspend fun search(query: String, page: Int): List<TorrentResult> {
        // The API returns everything on a single page
        if (page > 1) return emptyList()

        val request = KnabenRequest(query = query)

        val response: KnabenResponse = client.post(siteUrls.urlKnaben) {
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body()

        /**
         * A response without hits gives an empty list instead of an error.
         */
        val hits = response.hits ?: return emptyList()

        /**
         * A hit with a null or empty title or magnet link is dropped.
         */
        return hits.mapNotNull { hit ->
            val title = hit.title?.ifEmpty { null } ?: return@mapNotNull null
            val magnet = hit.magnetUrl?.ifEmpty { null } ?: return@mapNotNull null

            // A missing details value becomes an empty detail URL. take(10) keeps at most the
            // first ten characters of the date, and a shorter string passes through unchanged.
            TorrentResult(
                title = title,
                detailUrl = hit.details ?: "",
                magnetLink = magnet,
                size = hit.bytes?.let { formatBytes(it) },
                seeders = hit.seeders,
                leechers = hit.peers,
                date = hit.date?.take(10),
                site = site,
            )
        }
    }
}
