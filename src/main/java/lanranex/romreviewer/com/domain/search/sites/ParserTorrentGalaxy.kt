/*
 * Builds a TorrentGalaxy search URL from the stored template, fetches the page HTML and maps each
 * div.tgxtablerow element to a TorrentResult. The title link is found with a fallback selector,
 * and rows without a link or a non-blank name are skipped. Peer counts are read from bold text
 * inside coloured font tags. The size comes from a badge span, and the date is never filled.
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
 * TorrentGalaxy parser
 */
class ParserTorrentGalaxy(
    private val client: HttpClient,
    private val siteUrls: SiteUrlPrefs,
) : SearchParser {

    override val site = SearchSite.TorrentGalaxy

    override suspend fun search(query: String, page: Int): List<TorrentResult> {
        // The site's pages are zero-based; the first page has no parameter
        val pageParam = if (page > 1) "&page=${page - 1}" else ""
        val template = siteUrls.urlTorrentGalaxy
        val url = template.replace("%s", encodePath(query)) + pageParam
        val html = fetchHtml(client, url)
        val doc = Ksoup.parse(html)
        // The origin comes from the template, not the final URL, and is prepended to relative
        // links below.
        val origin = urlOrigin(template)

        // Each result row is a div, not a table row, so fields are located by selector rather than
        // cell position.
        return doc.select("div.tgxtablerow").mapNotNull { row ->
            val link = row.selectFirst("div.clickable-row a[title]")
                ?: row.selectFirst("a[title][href*=/post-detail/]")
                ?: return@mapNotNull null

            val name = link.attr("title").ifEmpty { link.text() }.trim()
                .ifEmpty { null }
                ?: return@mapNotNull null

            val href = link.attr("href").let { if (it.startsWith("http")) it else "$origin$it" }

            // Seeders are the bold text in a green font tag, matched by colour name or hex.
            // Leechers use red the same way. If neither is found, the count comes from
            // parseIntSafe(null).
            val seeders = row.selectFirst("font[color=green] b")
                ?: row.selectFirst("font[color=#0eb625] b")
            val leechers = row.selectFirst("font[color=red] b")
                ?: row.selectFirst("font[color=#ff4b4b] b")

            // The size is the first secondary badge in the row. The date is left null.
            TorrentResult(
                title = name,
                detailUrl = href,
                magnetLink = row.selectFirst("a[href^=magnet:]")?.attr("href"),
                size = row.selectFirst("span.badge.badge-secondary")?.text()?.trim(),
                seeders = parseIntSafe(seeders?.text()),
                leechers = parseIntSafe(leechers?.text()),
                date = null,
                site = site,
            )
        }
    }
}
