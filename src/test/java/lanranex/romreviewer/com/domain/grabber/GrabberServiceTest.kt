package lanranex.romreviewer.com.domain.grabber

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.runBlocking
import lanranex.romreviewer.com.data.prefs.OnboardingPrefs
import lanranex.romreviewer.com.data.prefs.SiteUrlPrefs
import lanranex.romreviewer.com.data.prefs.UpdatePrefs
import lanranex.romreviewer.com.data.prefs.createAppSettings
import lanranex.romreviewer.com.platform.AndroidAppInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import splash.SplashState
import splash.SplashViewModel
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GrabberServiceTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val base = StandInServer.start()
    private val settings = createAppSettings(app)
    private val grabber = GrabberService(HttpClient(OkHttp), settings.website, AndroidAppInfo(app))

    private fun splash(): SplashState {
        val vm = SplashViewModel(OnboardingPrefs(settings.default), grabber)
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!vm.uiState.value.loading) return vm.uiState.value
            Thread.sleep(25)
        }
        error("the splash never resolved")
    }

    @Test
    fun grabberStoresTheDecryptedUrlsAndABlockingAnswerReachesTheSplash() {
        grabber.configUrl = "$base/grabber/config"
        assertEquals(GrabberService.Result.Stored(5), runBlocking { grabber.fetchAndStore() })
        assertEquals("$base/apibay/q.php", SiteUrlPrefs(settings.website).urlApibay)
        assertEquals("$base/update.json", UpdatePrefs(settings.website).updateUrl)

        grabber.configUrl = "$base/grabber/config?blocked=true"
        val state = splash()
        assertEquals(GrabberService.Result.Blocking("$base/apk/torrentvilla-full.apk"), state.blocking)
        assertNull(state.destination)
    }

    @Test
    fun aBlockingConfigStoresNothingAndAFailedFetchLetsTheSplashGoOn() {
        grabber.configUrl = "$base/grabber/config?blocked=true"
        assertTrue(runBlocking { grabber.fetchAndStore() } is GrabberService.Result.Blocking)
        assertEquals("https://apibay.org/q.php", SiteUrlPrefs(settings.website).urlApibay)

        grabber.configUrl = "$base/no-such-config"
        assertTrue(runBlocking { grabber.fetchAndStore() } is GrabberService.Result.Failed)
        assertEquals(SplashState(loading = false, destination = SplashViewModel.DEST_WELCOME, blocking = null), splash())
        OnboardingPrefs(settings.default).isWelcomeFinished = true
        assertEquals(SplashViewModel.DEST_HOME, splash().destination)
    }
}
