/*
 * Builds a Nyaa search URL from the stored template, fetches the page HTML and turns each table
 * row into a TorrentResult. Rows come from the torrent-list table, or from any table body rows
 * when that selector matches nothing. Rows without a usable link or a non-blank name are dropped.
 * Size, date and peer counts are read from fixed cell positions.
 */
package lanranex.romreviewer.com.domain.search.sites

import com.fleeksoft.ksoup.Ksoup
import io.ktor.client.HttpClient
import lanranex.romreviewer.com.data.prefs.SiteUrlPrefs
import lanranex.romreviewer.com.domain.search.SearchParser
import lanranex.romreviewer.com.domain.search.encodePath
import lanranex.romreviewer.com.domain.search.fetchHtml
import lanranex.romreviewer.com.domain.search.parseIntSafe
import lanranex.romreviewer.com.domain.search.urlOrigin
import lanranex.romreviewer.com.domain.search.model.SearchSite
import lanranex.romreviewer.com.domain.search.model.TorrentResult

/**
 * Nyaa parser
 */
class ParserNyaa(
    private val client: HttpClient,
    private val siteUrls: SiteUrlPrefs,
) : SearchParser {

    override val site = SearchSite.Nyaa

    override suspend fun search(query: String, page: Int): List<TorrentResult> {
        // The encoded query replaces %s, and "&p=N" is appended, so the template needs an existing
        // query string. For example, page 2 appends "&p=2".
        val url = siteUrls.urlNyaa.replace("%s", encodePath(query)) + "&p=$page"
        val html = fetchHtml(client, url)
        val doc = Ksoup.parse(html)

        val rows = doc.select("table.torrent-list tbody tr").ifEmpty {
            doc.select("table tbody tr")
        }

        return rows.mapNotNull { row ->
            val tds = row.children()

            // This prefers the name link in the two-column cell and skips the comments anchor.
            // Otherwise it falls back to the first anchor in the second cell.
            val linkEl = row.selectFirst("td[colspan=2] a:not(.comments)")
                ?: tds.getOrNull(1)?.selectFirst("a")
                ?: return@mapNotNull null

            // The title attribute wins over the visible text. A blank result becomes null, which
            // skips the row.
            val name = linkEl
                .attr("title")
                .ifEmpty { linkEl.text() }
                .trim()
                .ifEmpty { null }
                ?: return@mapNotNull null

            // Relative hrefs are prefixed with the template's origin.
            val detailUrl = linkEl.attr("href").let { href ->
                if (href.startsWith("http")) href else "${urlOrigin(siteUrls.urlNyaa)}$href"
            }

            // Cells 3 to 6 hold size, date, seeders and leechers. In a shorter row, each missing
            // cell yields null.
            TorrentResult(
                title = name,
                detailUrl = detailUrl,
                magnetLink = row.selectFirst("a[href^=magnet:]")?.attr("href"),
                size = tds.getOrNull(3)?.text()?.trim(),
                seeders = parseIntSafe(tds.getOrNull(5)?.text()),
                leechers = parseIntSafe(tds.getOrNull(6)?.text()),
                date = tds.getOrNull(4)?.text()?.trim(),
                site = site,
            )
        }
    }
}
