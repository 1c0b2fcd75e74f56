package settings

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import appearance.AppearanceStore
import lanranex.romreviewer.com.data.net.DohProvider
import lanranex.romreviewer.com.data.prefs.AppearancePrefs
import lanranex.romreviewer.com.data.prefs.DnsPrefs
import lanranex.romreviewer.com.data.prefs.DownloadClientPrefs
import lanranex.romreviewer.com.data.prefs.SiteUrlPrefs
import lanranex.romreviewer.com.data.prefs.createAppSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ComposeHost
import theme.SettingsViewModel
import theme.ThemeMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsScreenTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() {
        // startKoin throws if Koin is already running, so each test must stop it.
        stopKoin()
    }

    @Test
    fun themeAndDohProviderChangesAreStored() {
        val settings = createAppSettings(app)
        // Site URL and download client prefs use the website store, while appearance and DNS use
        // the default store.
        startKoin {
            modules(module {
                single { SiteUrlPrefs(settings.website) }
                single { DownloadClientPrefs(settings.website) }
                viewModel { SettingsViewModel(AppearanceStore(AppearancePrefs(settings.default)), DnsPrefs(settings.default)) }
            })
        }
        // The empty lambda fills SettingsScreen's callback parameter.
        ComposeHost.show { SettingsScreen {} }

        // Taps by visible label, so the screen must show "Dark" and "Quad9" as text.
        ComposeHost.click("Dark")
        ComposeHost.click("Quad9")

        // A fresh settings object reads back from storage, so the choices must be persisted, not
        // only held in the view model.
        val stored = createAppSettings(app)
        assertEquals(ThemeMode.DARK, AppearancePrefs(stored.default).themeMode)
        assertEquals(DohProvider.Quad9.url, DnsPrefs(stored.default).providerUrl)
    }
}
