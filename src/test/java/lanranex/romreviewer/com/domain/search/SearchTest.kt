package lanranex.romreviewer.com.domain.search

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import lanranex.romreviewer.com.data.net.DnsConfig
import lanranex.romreviewer.com.data.net.HttpClientFactory
import lanranex.romreviewer.com.data.prefs.SiteUrlPrefs
import lanranex.romreviewer.com.data.prefs.createAppSettings
import lanranex.romreviewer.com.domain.search.model.LoadState
import lanranex.romreviewer.com.domain.search.model.SearchSite
import lanranex.romreviewer.com.domain.search.sites.ParserAniRena
import lanranex.romreviewer.com.domain.search.sites.ParserAnimeTosho
import lanranex.romreviewer.com.domain.search.sites.ParserEztv
import lanranex.romreviewer.com.domain.search.sites.ParserKnaben
import lanranex.romreviewer.com.domain.search.sites.ParserNyaa
import lanranex.romreviewer.com.domain.search.sites.ParserTorrentGalaxy
import lanranex.romreviewer.com.domain.search.sites.ParserTorrentsCSV
import lanranex.romreviewer.com.domain.search.sites.ParserTpb
import lanranex.romreviewer.com.domain.search.sites.ParserUIndex
import lanranex.romreviewer.com.domain.search.sites.ParserYts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.SearchRoutes
import standin.StandInServer

/** The ten sites, the aggregator and the trending lists, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchTest {
    /**
     * Every test builds its own instance, so each one starts the local server and gets its own
     * site URL settings.
     */
    private val base = StandInServer.start()
    private val client = HttpClientFactory().create(DnsConfig(false, "", false))
    /**
     * The site URLs are pointed at base inside also, before parsers() reads them through urls.
     */
    private val urls = SiteUrlPrefs(createAppSettings(ApplicationProvider.getApplicationContext()).website)
        .also { SearchRoutes.pointSiteUrls(it, base) }

    /**
     * Builds a new list on each call, so the aggregator test's changed TorrentGalaxy URL is read
     * by parsers made after the change.
     */
    private fun parsers() = listOf(
        ParserTpb(client, urls), ParserNyaa(client, urls), ParserTorrentGalaxy(client, urls),
        ParserYts(client, urls), ParserTorrentsCSV(client, urls), ParserEztv(client, urls),
        ParserUIndex(client, urls), ParserAnimeTosho(client, urls), ParserAniRena(client, urls),
        ParserKnaben(client, urls),
    )

    @Test
    fun everySiteFindsTheMatchingTorrentAndNothingForOtherQueries() = runBlocking {
        // As sets, a missing site fails this check, but a site listed twice does not.
        assertEquals(SearchSite.entries.toSet(), parsers().map { it.site }.toSet())
        for (parser in parsers()) {
            // "#" and "&" reach each site as part of the query, not as the URL's fragment or next parameter.
            val hits = parser.search("ubuntu #24 & desktop", 1)
            val site = parser.site.displayName
            // Exactly one hit: the server's answer for this query must hold only the matching
            // torrent.
            assertEquals(site, 1, hits.size)
            val hit = hits.single()
            assertTrue(site, hit.title.startsWith("Ubuntu 24.04 Desktop amd64"))
            // The test fails here if a site gives no magnet link. The hash is compared in lower
            // case, so a site may send it in either case.
            assertTrue(site, hit.magnetUrl!!.lowercase().startsWith("magnet:?xt=urn:btih:3b245504cf5f11bbdbe1201cea6a6bf45aee1bc0"))
            assertEquals(site, 812, hit.seeds)
            assertEquals(site, parser.site, hit.site)
            // Any other query must give an empty list, not an error.
            assertEquals(site, emptyList<Any>(), parser.search("zzzz", 1))
        }
        // The one hit is on page 1, so page 2 must come back empty.
        assertEquals(emptyList<Any>(), ParserUIndex(client, urls).search("ubuntu desktop", 2))
    }

    @Test
    fun aggregatorStreamsEachSiteAndAnErrorForOneThatFails() = runBlocking {
        // Only TorrentGalaxy is sent to /gone, so it alone ends in an Error.
        urls.urlTorrentGalaxy = "$base/gone?search=%s"
        val states = SearchAggregator(parsers()).stream("debian").toList()
        // The stream opens with one Loading per site, in SearchSite order, before any result.
        assertEquals(SearchSite.entries, states.take(10).map { it.site })
        assertTrue(states.take(10).all { it.state == LoadState.Loading })
        // associate keeps the last state seen for each site.
        val last = states.drop(10).associate { it.site to it.state }
        assertEquals(SearchSite.entries.toSet(), last.keys)
        assertTrue(last[SearchSite.TorrentGalaxy] is LoadState.Error)
        last.filterKeys { it != SearchSite.TorrentGalaxy }.forEach { (site, state) ->
            assertEquals(site.displayName, "Debian 12.8 netinst amd64", ((state as LoadState.Success).data.single().title.substringBefore(" (")))
        }
    }

    @Test
    fun theFourTrendingListsComeBack() = runBlocking {
        val lists = TrendingService(client, urls).fetchAll()
        // Only these four sites have trending lists, and they come back in this order.
        assertEquals(listOf(SearchSite.Eztv, SearchSite.Nyaa, SearchSite.ThePirateBay, SearchSite.Yts), lists.map { it.site })
        lists.forEach { assertTrue(it.site.displayName, it.results.first().title.startsWith("Ubuntu 24.04 Desktop amd64")) }
    }

    @Test
    fun aTrendingListThatFailsIsLeftOut() = runBlocking {
        urls.urlEztvApi = "$base/gone"
        // The failing Eztv list is dropped, and fetchAll still returns the other three.
        assertEquals(3, TrendingService(client, urls).fetchAll().size)
    }
}
