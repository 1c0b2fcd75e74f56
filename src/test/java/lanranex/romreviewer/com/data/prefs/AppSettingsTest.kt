package lanranex.romreviewer.com.data.prefs

import android.app.Application
import android.app.QueuedWork
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import theme.ThemeMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppSettingsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** Lets the pending writes reach disk and drops the loaded preference files, as a new process would. */
    private fun restart(): AppSettings {
        // Blocks until writes queued by apply() reach disk.
        QueuedWork.waitToFinish()
        // Clears the in-memory cache of loaded files. Without this, values would read back even if
        // nothing had been written.
        ReflectionHelpers.setStaticField(Class.forName("android.app.ContextImpl"), "sSharedPrefsCache", null)
        return createAppSettings(app)
    }

    @Test
    fun settingWrittenIsReadBackAfterRestart() {
        val before = createAppSettings(app)
        OnboardingPrefs(before.default).isWelcomeFinished = true
        AppearancePrefs(before.default).themeMode = ThemeMode.DARK
        // Site settings go to the website file. The onboarding and theme writes above go to the
        // default file.
        SiteUrlPrefs(before.website).urlNyaa = "http://127.0.0.1:1/nyaa?q=%s"
        SiteUrlPrefs(before.website).priorityNyaa = 7

        val after = restart()

        assertTrue(OnboardingPrefs(after.default).isWelcomeFinished)
        assertEquals(ThemeMode.DARK, AppearancePrefs(after.default).themeMode)
        assertEquals("http://127.0.0.1:1/nyaa?q=%s", SiteUrlPrefs(after.website).urlNyaa)
        assertEquals(7, SiteUrlPrefs(after.website).priorityNyaa)
    }

    @Test
    fun siteSettingsGoToTheWebsiteFileAndTheRestToTheDefaultFile() {
        val settings = createAppSettings(app)
        UpdatePrefs(settings.website).updateUrl = "http://127.0.0.1:1/update.json"
        DnsPrefs(settings.default).enabled = true

        val website = app.getSharedPreferences("website", Context.MODE_PRIVATE)
        val default = app.getSharedPreferences("${app.packageName}_preferences", Context.MODE_PRIVATE)
        assertEquals("http://127.0.0.1:1/update.json", website.getString("updateUrl", null))
        assertTrue(default.getBoolean("dns", false))
        assertFalse(website.contains("dns"))
        // The update URL was written only to the website file, so the default file still reads the
        // default URL.
        assertEquals(UpdatePrefs.DEFAULT_UPDATE_URL, UpdatePrefs(settings.default).updateUrl)
    }

    @Test
    fun unknownThemeReadsAsSystemAndAClientPackageCountsOnlyWhileEnabled() {
        val settings = createAppSettings(app)
        val website = app.getSharedPreferences("website", Context.MODE_PRIVATE)
        // commit() writes synchronously, so the reads below see it.
        app.getSharedPreferences("${app.packageName}_preferences", Context.MODE_PRIVATE).edit()
            .putString("theme_mode", "SEPIA").commit()
        website.edit().putString("download_clientpackage_name", "org.example.torrent").commit()

        // An unknown stored name reads as SYSTEM instead of throwing.
        assertEquals(ThemeMode.SYSTEM, AppearancePrefs(settings.default).themeMode)
        // A package name alone is ignored. The enabled flag must be true too.
        assertEquals("", DownloadClientPrefs(settings.website).effectivePackage)
        website.edit().putBoolean("download_clientenabled", true).commit()
        assertEquals("org.example.torrent", DownloadClientPrefs(settings.website).effectivePackage)
    }
}
