package app.changelog

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import lanranex.romreviewer.com.data.prefs.ChangelogPrefs
import lanranex.romreviewer.com.data.prefs.createAppSettings
import lanranex.romreviewer.com.platform.AndroidAppInfo
import lanranex.romreviewer.com.platform.AppInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ComposeHost

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChangelogHostTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aNewVersionShowsItsChangesOnce() {
        // A last-seen code of 55 makes the installed version count as new, so only its notes show
        // and older ones such as v0.6.13 don't.
        val prefs = ChangelogPrefs(createAppSettings(app).default).apply { lastSeenVersionCode = 55 }
        startKoin { modules(module { single { prefs }; single<AppInfo> { AndroidAppInfo(app) } }) }
        ComposeHost.show { ChangelogHost() }

        val texts = ComposeHost.texts()
        assertTrue(texts.containsAll(listOf("v0.7", "Tap a trending item to open its magnet directly")))
        assertFalse("v0.6.13" in texts)

        // Dismissing must record the installed version, 56, so showing the host again renders no
        // notes.
        ComposeHost.click(null)
        assertEquals(56, prefs.lastSeenVersionCode)
        ComposeHost.show { ChangelogHost() }
        assertFalse("v0.7" in ComposeHost.texts())
    }
}
