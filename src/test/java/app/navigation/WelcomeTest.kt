package app.navigation

import lanranex.romreviewer.com.app.MainActivity
import lanranex.romreviewer.com.data.prefs.OnboardingPrefs
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.AppConfigRoutes
import standin.SearchRoutes
import standin.StandInServer
import testing.ComposeHost

@RunWith(RobolectricTestRunner::class)
class WelcomeTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun aFirstStartShowsTheWelcomeWhichLeadsHomeOnce() {
        val koin = GlobalContext.get()
        val base = StandInServer.start()
        // Config and site URLs point at the local server, so startup makes no outside requests.
        AppConfigRoutes.pointConfigUrls(koin.get(), koin.get(), base)
        SearchRoutes.pointSiteUrls(koin.get(), base)
        val onboarding = koin.get<OnboardingPrefs>()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Lets startup work finish before the texts are read.
        ComposeHost.settle()

        assertTrue("Get started" in ComposeHost.texts())
        ComposeHost.click("Get started")

        // The flag is stored, so the welcome is not shown on the next start.
        assertTrue(onboarding.isWelcomeFinished)
        assertFalse("Get started" in ComposeHost.texts())
    }
}
