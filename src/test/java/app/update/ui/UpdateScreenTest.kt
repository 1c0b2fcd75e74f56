package app.update.ui

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import lanranex.romreviewer.com.data.prefs.UpdatePrefs
import lanranex.romreviewer.com.data.prefs.createAppSettings
import lanranex.romreviewer.com.domain.update.UpdateChecker
import lanranex.romreviewer.com.platform.AndroidAppInfo
import lanranex.romreviewer.com.platform.MagnetHandoff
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
import standin.StandInServer
import testing.ComposeHost

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateScreenTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val opened = mutableListOf<String>()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun forcedUpdateDialogHasNoLaterAndOpensTheApkLink() {
        val base = StandInServer.start()
        // The ?force=true query asks the local server for a forced update. The URL is kept in the
        // website settings.
        val prefs = UpdatePrefs(createAppSettings(app).website).apply { updateUrl = "$base/update.json?force=true" }
        // A separate client that ignores unknown JSON keys, so extra fields in the update file
        // don't fail parsing.
        val client = HttpClient(OkHttp) { install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) } }
        val handoff = object : MagnetHandoff {
            // Update goes through open, so recording here captures the APK link. openApkUrl is
            // left empty.
            override fun open(magnetOrUrl: String, onNotInstalled: () -> Unit) { opened += magnetOrUrl }
            override fun openInPackage(magnetOrUrl: String, packageName: String, onNotInstalled: () -> Unit) {}
            override fun openApkUrl(apkUrl: String) {}
        }
        startKoin {
            modules(module {
                single<MagnetHandoff> { handoff }
                viewModel { UpdateViewModel(UpdateChecker(client, prefs, AndroidAppInfo(app))) }
            })
        }
        ComposeHost.show { UpdateScreen() }

        val texts = ComposeHost.texts()
        // The first three texts fix the dialog's heading, version line and notes label in that
        // order.
        assertEquals(listOf("Update required", "Version 58 is ready to install.", "What's new:"), texts.take(3))
        // A forced update offers Update only, with no Later.
        assertEquals(listOf("Update"), texts.filter { it == "Update" || it == "Later" })

        ComposeHost.click("Update")
        // The APK link for version 58 from the update file, opened once.
        assertEquals(listOf("$base/apk/torrentvilla-58.apk"), opened)
    }
}
