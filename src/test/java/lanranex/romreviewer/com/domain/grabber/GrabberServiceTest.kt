package lanranex.romreviewer.com.domain.grabber

import android.os.Looper
import kotlinx.coroutines.runBlocking
import lanranex.romreviewer.com.data.prefs.OnboardingPrefs
import lanranex.romreviewer.com.data.prefs.SiteUrlPrefs
import lanranex.romreviewer.com.data.prefs.UpdatePrefs
import lanranex.romreviewer.com.data.prefs.AppSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import splash.SplashState
import splash.SplashViewModel
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class GrabberServiceTest {
    /**
     * Koin from the application Robolectric started for this test.
     */
    private val koin = GlobalContext.get()
    private val base = StandInServer.start()
    private val settings = koin.get<AppSettings>()
    private val grabber = koin.get<GrabberService>()

    @After
    fun tearDown() = stopKoin()

    private fun splash(): SplashState {
        val vm = koin.get<SplashViewModel>()
        // At most 200 rounds, about 5 s. Otherwise the test fails with an error.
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
        // The fetched URLs are stored in the website file, all pointing at base.
        assertEquals(GrabberService.Result.Stored(5), runBlocking { grabber.fetchAndStore() })
        assertEquals("$base/apibay/q.php", SiteUrlPrefs(settings.website).urlApibay)
        assertEquals("$base/update.json", UpdatePrefs(settings.website).updateUrl)

        // The splash runs its own fetch with this URL. A blocking answer gives no destination, so
        // the app stays on the splash.
        grabber.configUrl = "$base/grabber/config?blocked=true"
        val state = splash()
        assertEquals(GrabberService.Result.Blocking("$base/apk/torrentvilla-full.apk"), state.blocking)
        assertNull(state.destination)
    }

    @Test
    fun aBlockingConfigStoresNothingAndAFailedFetchLetsTheSplashGoOn() {
        grabber.configUrl = "$base/grabber/config?blocked=true"
        assertTrue(runBlocking { grabber.fetchAndStore() } is GrabberService.Result.Blocking)
        // Still the default: a blocking answer stores nothing.
        assertEquals("https://apibay.org/q.php", SiteUrlPrefs(settings.website).urlApibay)

        grabber.configUrl = "$base/no-such-config"
        assertTrue(runBlocking { grabber.fetchAndStore() } is GrabberService.Result.Failed)
        // A failed fetch doesn't block. The destination follows onboarding: welcome until
        // finished, then home.
        assertEquals(SplashState(loading = false, destination = SplashViewModel.DEST_WELCOME, blocking = null), splash())
        OnboardingPrefs(settings.default).isWelcomeFinished = true
        assertEquals(SplashViewModel.DEST_HOME, splash().destination)
    }
}
