package lanranex.romreviewer.com.domain.update

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import lanranex.romreviewer.com.data.prefs.UpdatePrefs
import lanranex.romreviewer.com.data.prefs.createAppSettings
import lanranex.romreviewer.com.platform.AndroidAppInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateCheckerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val base = StandInServer.start()
    private val prefs = UpdatePrefs(createAppSettings(app).website)
    private val client = HttpClient(OkHttp) { install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) } }
    private val checker = UpdateChecker(client, prefs, AndroidAppInfo(app))

    private fun check(path: String): UpdateStatus {
        prefs.updateUrl = base + path
        return runBlocking { checker.check() }
    }

    @Test
    fun updateCheckAnswersEachStatusFromTheServersJson() {
        assertEquals(UpdateStatus.UpToDate, check("/update.json?code=1"))

        val available = check("/update.json") as UpdateStatus.Available
        assertEquals(2, available.response.code)
        assertEquals("$base/apk/torrentvilla-2.apk", available.response.directUrl)
        assertEquals(listOf("Faster search on every site", "Dark theme follows the system"), available.response.changelog)

        val forced = check("/update.json?code=2&force=true") as UpdateStatus.Forced
        assertTrue(forced.response.forceUpdate)

        assertTrue(check("/no-such-file.json") is UpdateStatus.Error)
    }

    @Test
    fun aForcedReleaseNoNewerThanTheAppIsUpToDate() {
        assertEquals(UpdateStatus.UpToDate, check("/update.json?code=1&force=true"))
    }
}
