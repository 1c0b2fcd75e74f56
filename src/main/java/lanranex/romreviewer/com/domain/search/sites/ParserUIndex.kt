/*
 * Scrapes a single page of torrent search results from the site URL stored in SiteUrlPrefs and
 * turns each results-table row into a TorrentResult. The query is put into the configured URL, the
 * fetched HTML is parsed with Ksoup, and any row without a magnet link, a torrent link or a
 * non-blank title is dropped.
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

class ParserUIndex(
    private val client: HttpClient,
    private val siteUrls: SiteUrlPrefs,
) : SearchParser {
    override val site = SearchSite.UIndex

    override suspend fun search(query: String, page: Int): List<TorrentResult> {
        // The configured URL shows one page of results.
        if (page > 1) return emptyList()
        val base = siteUrls.urlUIndex
        // The configured URL carries a "%s" placeholder for the query
        val url = base.replace("%s", encodePath(query))
        val html = client.fetchHtml(url)
        // The origin is taken from the configured base rather than the filled-in URL, and is
        // prefixed to relative torrent hrefs, so "/t/1" becomes the origin followed by "/t/1".
        val origin = urlOrigin(base)
        val doc = Ksoup.parse(html)

        return doc.select("table.sr-table > tbody > tr").mapNotNull { row ->
            val dl = row.selectFirst("a.sr-magnet")?.attr("href") ?: return@mapNotNull null
            val torrentLink = row.selectFirst("a.sr-torrent-link") ?: return@mapNotNull null
            val title = torrentLink.text().trim().takeIf { it.isNotEmpty() } ?: return@mapNotNull null
            val rawHref = torrentLink.attr("href")
            // Any href beginning with "http", including "https", is kept unchanged.
            val torrentUrl = if (rawHref.startsWith("http")) rawHref else "$origin$rawHref"

            TorrentResult(
                title = title,
                detailUrl = torrentUrl,
                magnetLink = dl,
                size = row.selectFirst("td.sr-col-size")?.ownText(),
                seeders = row.selectFirst("td.sr-col-seeders")?.selectFirst("span")
                    ?.ownText()?.filter { it != ',' }?.toIntOrNull(),
                leechers = row.selectFirst("td.sr-col-leechers")?.selectFirst("span")
                    ?.ownText()?.filter { it != ',' }?.toIntOrNull(),
                date = row.selectFirst("td.sr-col-uploaded")?.ownText(),
                site = site,
            )
        }
    }
}
