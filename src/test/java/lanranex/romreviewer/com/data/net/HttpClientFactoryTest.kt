package lanranex.romreviewer.com.data.net

import android.app.Application
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.ktor.http.Url
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttp
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HttpClientFactoryTest {
    @Test
    fun withDohOnANameResolvesThroughTheProvider() = runBlocking {
        val base = StandInServer.start()
        // On a device, OkHttp's startup initializer hands it the context for its suffix list.
        OkHttp.initialize(ApplicationProvider.getApplicationContext())
        val client = HttpClientFactory().create(DnsConfig(true, "$base/dns-query", false))
        // No resolver but the stand-in's DNS provider knows this name: it answers 127.0.0.1.
        val body = client.get("http://standin.example.com:${Url(base).port}/ac/?q=debian").bodyAsText()
        assertTrue(body, body.contains("debian 12.8 netinst amd64"))
    }
}
