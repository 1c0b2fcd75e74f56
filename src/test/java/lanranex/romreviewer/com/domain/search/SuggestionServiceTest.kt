package lanranex.romreviewer.com.domain.search

import android.app.Application
import kotlinx.coroutines.runBlocking
import lanranex.romreviewer.com.data.net.DnsConfig
import lanranex.romreviewer.com.data.net.HttpClientFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInServer
import standin.redirectedToStandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SuggestionServiceTest {
    private val base = StandInServer.start()
    /**
     * Requests from this client go to the local server at base.
     */
    private val service =
        SuggestionService(HttpClientFactory().create(DnsConfig(false, "", false)).redirectedToStandIn(base))

    @Test
    fun suggestionsComeBack() = runBlocking {
        // The query has spaces around it and still matches.
        assertEquals(listOf("ubuntu 24.04 desktop amd64", "ubuntu 24.04 server arm64"), service.suggest(" ubuntu "))
    }

    @Test
    fun limitBlankQueryNoMatchAndFailureGiveFewerOrNone() = runBlocking {
        // limit = 1 keeps only the first of the two suggestions.
        assertEquals(listOf("ubuntu 24.04 desktop amd64"), service.suggest("ubuntu", limit = 1))
        assertEquals(emptyList<String>(), service.suggest("   "))
        assertEquals(emptyList<String>(), service.suggest("zzzz"))
        // Nothing is expected to listen on port 1. The failed request must give an empty list, not
        // throw.
        val unreachable = HttpClientFactory().create(DnsConfig(false, "", false)).redirectedToStandIn("http://127.0.0.1:1")
        assertEquals(emptyList<String>(), SuggestionService(unreachable).suggest("ubuntu"))
    }
}
