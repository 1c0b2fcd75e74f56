package app.update.ui

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer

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
        val prefs = UpdatePrefs(createAppSettings(app).website).apply { updateUrl = "$base/update.json?force=true" }
        val client = HttpClient(OkHttp) { install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) } }
        val handoff = object : MagnetHandoff {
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
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { UpdateScreen() }
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        val root = (ShadowDialog.getLatestDialog().window!!.decorView.findViewWithRoot()).semanticsOwner.rootSemanticsNode
        val texts = root.texts()
        assertEquals(listOf("Update required", "Version 2 is ready to install.", "What's new:"), texts.take(3))
        assertEquals(listOf("Update"), texts.filter { it == "Update" || it == "Later" })

        root.find("Update")!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf("$base/apk/torrentvilla-2.apk"), opened)
    }

    private fun android.view.View.findViewWithRoot(): ViewRootForTest =
        this as? ViewRootForTest ?: (this as android.view.ViewGroup).let { g ->
            (0 until g.childCount).firstNotNullOf { runCatching { g.getChildAt(it).findViewWithRoot() }.getOrNull() }
        }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    private fun SemanticsNode.find(text: String): SemanticsNode? =
        if (texts() == listOf(text) && config.getOrNull(SemanticsActions.OnClick) != null) this
        else children.firstNotNullOfOrNull { it.find(text) }
}
