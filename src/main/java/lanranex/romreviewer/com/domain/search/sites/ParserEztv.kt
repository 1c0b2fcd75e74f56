/*
 * Scrapes a site's search results table into TorrentResult items. search puts the encoded query
 * into %s in the configured URL, fetches the page with a layout cookie, takes the page's last
 * table and checks that its second row is the expected six-column header before reading any rows.
 * Each later row with a title anchor and a magnet link becomes a result. Size, date and seeders
 * come from fixed column positions.
 */
package lanranex.romreviewer.com.domain.search.sites

import com.fleeksoft.ksoup.Ksoup
import io.ktor.client.HttpClient
import lanranex.romreviewer.com.data.prefs.SiteUrlPrefs
import lanranex.romreviewer.com.domain.search.SearchParser
import lanranex.romreviewer.com.domain.search.encodePath
import lanranex.romreviewer.com.domain.search.fetchHtml
import lanranex.romreviewer.com.domain.search.model.SearchSite
import lanranex.romreviewer.com.domain.search.model.TorrentResult
import lanranex.romreviewer.com.domain.search.urlOrigin

class ParserEztv(
    private val client: HttpClient,
    private val siteUrls: SiteUrlPrefs,
) : SearchParser {

    override val site: SearchSite = SearchSite.Eztv

    override suspend fun search(query: String, page: Int): List<TorrentResult> {
        val configuredUrl = siteUrls.urlEztv
        val html = fetchHtml(
            client = client,
            url = configuredUrl.replace("%s", encodePath(query)),
            extraHeaders = mapOf("Cookie" to "layout=def_wlinks"),
        )
        val origin = configuredUrl.urlOrigin()
        val doc = Ksoup.parse(html)
        // Only the last table on the page is used; a page with no table or no tbody gives an empty
        // list.
        val table = doc.select("table").lastOrNull() ?: return emptyList()
        val tbody = table.selectFirst("tbody") ?: return emptyList()
        val rows = tbody.children()

        // The second row must be the results header (Show, Episode Name, ...)
        val header = rows.getOrNull(1) ?: return emptyList()
        val cols = header.select("td")
        // The header must have exactly six td cells, with Show in the first and Episode Name in
        // the second. Any other shape returns nothing, so columns are never read from the wrong
        // positions.
        if (cols.size != 6 || cols.first()?.ownText() != "Show") return emptyList()
        val resultCol2 = cols.getOrNull(1) ?: return emptyList()
        if (resultCol2.ownText() != "Episode Name") return emptyList()

        // drop(2) skips the first row and the header row.
        return rows.drop(2).mapNotNull { row ->
            val titleAnchor = row.selectFirst("a.epinfo") ?: return@mapNotNull null
            val title = titleAnchor.ownText().ifEmpty { return@mapNotNull null }

            // Relative links are resolved against the site's origin
            val detailUrl = titleAnchor.attr("href").let { href ->
                if (href.startsWith("http")) href else origin + href
            }

            val magnet = row.selectFirst("a.magnet")
                ?.attr("href") ?: return@mapNotNull null

            TorrentResult(
                title = title,
                detailUrl = detailUrl,
                magnetLink = magnet,
                size = row.selectFirst("td:nth-child(4)")?.ownText(),
                date = row.selectFirst("td:nth-child(5)")?.ownText(),
                seeders = row.selectFirst("td:nth-child(6)")?.selectFirst("font")
                    ?.ownText()
                    ?.filter { it != ',' }
                    ?.toIntOrNull() ?: 0,
                leechers = 0,
                site = site,
            )
        }
    }
}
