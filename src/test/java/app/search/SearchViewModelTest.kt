package app.search

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import lanranex.romreviewer.com.data.prefs.SiteUrlPrefs
import lanranex.romreviewer.com.domain.search.model.LoadState
import lanranex.romreviewer.com.domain.search.model.SearchSite
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.SearchRoutes
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun theSavedQueryIsSearchedOnEverySiteAndTheTabsFollowThePriorities() {
        val koin = GlobalContext.get()
        val urls = koin.get<SiteUrlPrefs>()
        SearchRoutes.pointSiteUrls(urls, StandInServer.start())
        // Priority 11 sorts The Pirate Bay after every other site, so its tab moves last while the
        // rest keep SearchSite order.
        urls.priorityTpb = 11

        // The spaces around the query check that it is trimmed before searching.
        val vm = koin.get<SearchViewModel> { parametersOf(SavedStateHandle(mapOf("query" to " ubuntu desktop "))) }
        // Polls up to 100 times at 100 ms each, idling the main looper so results posted there are
        // applied.
        repeat(100) { if (vm.uiStateFlow.value.searching) Thread.sleep(100).also { shadowOf(Looper.getMainLooper()).idle() } }

        val state = vm.uiStateFlow.value
        assertEquals("ubuntu desktop", state.query)
        assertEquals(false, state.searching)
        assertEquals(SearchSite.entries.drop(1) + SearchSite.ThePirateBay, state.tabs.map { it.site })
        assertTrue(state.tabs.all { (it.state as LoadState.Success).data.size == 1 })
    }
}
