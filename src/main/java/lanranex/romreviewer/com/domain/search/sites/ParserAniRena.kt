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
 * Scrapes AniRena's result table; rows without a title link are dropped.
 */
class ParserAniRena(
    private val client: HttpClient,
    private val siteUrls: SiteUrlPrefs,
) : SearchParser {

    override val site = SearchSite.AniRena

    override suspend fun search(query: String, page: Int): List<TorrentResult> {
        // The configured URL shows one page of results.
        if (page > 1) return emptyList()
        val template = siteUrls.urlAniRena
        // The query is encoded with "/", "&" and "=" escaped, so it fills only the %s slot.
        val html = fetchHtml(client, template.replace("%s", encodePath(query)))
        // Relative links are resolved against the template's origin.
        val origin = urlOrigin(template)
        val doc = Ksoup.parse(html)

        // Rows without a title link, or with a blank title, are skipped rather than failing the
        // page.
        return doc.select("table.tl-table > tbody > tr").mapNotNull { row ->
            val link = row.selectFirst("a.tl-torrent-name") ?: return@mapNotNull null
            val title = link.text().trim().ifEmpty { return@mapNotNull null }
            // Links starting with "http" (https too) are kept as they are; all others get the
            // origin prepended.
            val href = link.attr("href").let { if (it.startsWith("http")) it else "$origin$it" }

            // Missing cells leave their fields null, so a row needs only a title and a link.
            TorrentResult(
                title = title,
                detailUrl = href,
                magnetLink = row.selectFirst("a[href^=magnet:]")?.attr("href"),
                size = row.selectFirst("td.col-size")?.text()?.trim(),
                seeders = parseIntSafe(row.selectFirst("td.col-se")?.text()),
                leechers = parseIntSafe(row.selectFirst("td.col-le")?.text()),
                date = row.selectFirst("td.col-date")?.text()?.trim(),
                site = site,
            )
        }
    }
}
