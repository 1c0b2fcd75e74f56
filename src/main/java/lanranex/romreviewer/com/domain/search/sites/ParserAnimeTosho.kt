/*
 * Scrapes a site's search results page into TorrentResult items. search puts the encoded query
 * into the configured URL, fetches and parses the HTML, and maps each div.home_list_entry to a
 * result. Entries without a title link, a non-blank title or a magnet link are dropped. parseDate
 * and parseSeedsLeechers pull the optional date and peer counts out of each entry.
 */
package lanranex.romreviewer.com.domain.search.sites

import com.fleeksoft.ksoup.Ksoup
import com.fleeksoft.ksoup.nodes.Element
import io.ktor.client.HttpClient
import lanranex.romreviewer.com.data.prefs.SiteUrlPrefs
import lanranex.romreviewer.com.domain.search.SearchParser
import lanranex.romreviewer.com.domain.search.encodePath
import lanranex.romreviewer.com.domain.search.fetchHtml
import lanranex.romreviewer.com.domain.search.model.SearchSite
import lanranex.romreviewer.com.domain.search.model.TorrentResult
import lanranex.romreviewer.com.domain.search.urlOrigin

class ParserAnimeTosho(
    private val client: HttpClient,
    private val siteUrls: SiteUrlPrefs,
) : SearchParser {

    override val site: SearchSite = SearchSite.AnimeTosho

    override suspend fun search(query: String, page: Int): List<TorrentResult> {
        val configuredUrl = siteUrls.urlAnimeTosho
        // The query is path-encoded before it replaces %s; if the configured URL has no %s, the
        // URL is fetched unchanged.
        val html = fetchHtml(client, configuredUrl.replace("%s", encodePath(query)))
        // The origin comes from the configured URL and is put in front of relative detail links
        // below.
        val origin = configuredUrl.urlOrigin()
        val doc = Ksoup.parse(html)
        return doc.select("div.home_list_entry").mapNotNull { entry ->
            val titleEl = entry.selectFirst("div.link > a") ?: return@mapNotNull null
            // A title made only of whitespace becomes empty after trim, so its entry is skipped.
            val title = titleEl.text().trim().ifEmpty { return@mapNotNull null }

            // Relative links are resolved against the site's origin
            val detailUrl = titleEl.attr("href").let { href ->
                if (href.startsWith("http")) href else origin + href
            }

            val magnet = entry.selectFirst("a[href^=magnet:]")
                ?.attr("href") ?: return@mapNotNull null

            // ownText keeps only the div's direct text and leaves out text inside child elements;
            // a missing div gives a null size.
            val size = entry.selectFirst("div.size")?.ownText()

            val date = parseDate(entry.selectFirst("div.date")?.attr("title"))

            val (seeds, leech) = parseSeedsLeechers(entry)

            TorrentResult(
                title = title,
                detailUrl = detailUrl,
                magnetLink = magnet,
                size = size,
                seeders = seeds,
                leechers = leech,
                date = date,
                site = site,
            )
        }
    }

    /**
     * Any text up to and including the 'Date/time submitted: ' prefix is cut off; without that
     * prefix the whole text is kept. Text starting with Today or Yesterday becomes just that word,
     * so "Today 12:00" gives "Today". Any other text keeps only its first space-separated token.
     */
    private fun parseDate(raw: String?): String? {
        val text = raw?.substringAfter("Date/time submitted: ")?.trim() ?: return null
        return when {
            text.startsWith("Today") -> "Today"
            text.startsWith("Yesterday") -> "Yesterday"
            else -> text.split(' ').firstOrNull()
        }
    }

    /**
     * Reads peer counts from the first span under div.links that has a title attribute; own text
     * "[12↑/3↓]" gives 12 to 3. A missing element or text that doesn't match gives null to null.
     */
    private fun parseSeedsLeechers(entry: Element): Pair<Int?, Int?> {
        val statsContainer = entry.selectFirst("div.links") ?: return null to null
        val statsSpan = statsContainer.select("span").firstOrNull { it.hasAttr("title") }
            ?: return null to null
        val match = STATS_REGEX.find(statsSpan.ownText()) ?: return null to null
        val seeds = match.groupValues.getOrNull(1)?.toIntOrNull()
        val leech = match.groupValues.getOrNull(2)?.toIntOrNull()
        return seeds to leech
    }

    private companion object {
        /**
         * Group 1 is the number before the up arrow and group 2 the number before the down arrow.
         */
        val STATS_REGEX = Regex("\\[(\\d+)↑/(\\d+)↓]")
    }
}
