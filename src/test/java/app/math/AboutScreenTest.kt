package app.math

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import lanranex.romreviewer.com.platform.AppInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ComposeHost

@RunWith(RobolectricTestRunner::class)
class AboutScreenTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun aboutShowsTheVersionAndATappedLinkOpensIt() {
        // The expected text uses the same AppInfo that Koin gives the app, so the test keeps
        // passing when the version changes.
        val info = GlobalContext.get().get<AppInfo>()
        ComposeHost.show { AboutScreen {} }

        assertTrue("v${info.versionName} (${info.versionCode})" in ComposeHost.texts())
        ComposeHost.click("Source on GitHub")

        // The started intent wraps the VIEW intent in EXTRA_INTENT, and the link's URL is on that
        // inner intent.
        val started = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        @Suppress("DEPRECATION")
        val view = started.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://github.com/example-dev", view.dataString)
    }
}
