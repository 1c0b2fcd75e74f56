package app.search

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import lanranex.romreviewer.com.data.prefs.SiteUrlPrefs
import lanranex.romreviewer.com.domain.search.model.LoadState
import lanranex.romreviewer.com.domain.search.model.TorrentResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import lanranex.romreviewer.com.domain.search.model.SearchSite
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import results.OpenMagnetButton
import results.ResultsContent
import results.showDialog
import org.robolectric.Shadows.shadowOf
import standin.SearchRoutes
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResultsScreenTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun aQueryShowsOneTabPerSiteWithItsRowsOrErrorAndOpeningARowHandsTheMagnetOn() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val urls = GlobalContext.get().get<SiteUrlPrefs>()
        SearchRoutes.pointSiteUrls(urls, StandInServer.start())
        // Pointing The Pirate Bay at /down makes its tab fail, which the "failed" text check below
        // relies on.
        urls.urlApibay = StandInServer.baseUrl + "/down"
        // Writes the download-client prefs under their stored keys: enabled, with package
        // org.client.
        app.getSharedPreferences("website", Context.MODE_PRIVATE).edit()
            .putBoolean("download_clientenabled", true).putString("download_clientpackage_name", "org.client").commit()
        // With the check on, starting an activity that nothing handles fails as on a device. This
        // is how the missing client is detected.
        shadowOf(app).checkActivities(true)
        // The query reaches the view model through SavedStateHandle, as it does from navigation.
        val vm = GlobalContext.get().get<SearchViewModel> { parametersOf(SavedStateHandle(mapOf("query" to "debian"))) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val state = vm.uiStateFlow.collectAsState()
            Column {
                ResultsContent(PaddingValues(), rememberPagerState { state.value.tabs.size }, state, rememberCoroutineScope(), vm)
                if (state.value.showDialog) OpenMagnetButton(vm, vm.magnetHandoff, state)
            }
        }
        settle()
        val names = SearchSite.entries.map { it.displayName }
        // With the default priorities, the tab names appear in SearchSite order.
        assertEquals(names, texts(activity.window.decorView).filter { it in names })
        assertTrue(texts(activity.window.decorView).any { it.startsWith("The Pirate Bay failed") })

        click(activity.window.decorView, "Nyaa")
        settle()
        val shown = texts(activity.window.decorView)
        // Row 1 shows the title, the size in MiB and the seeders after an up arrow.
        assertTrue(shown.toString(), shown.containsAll(listOf("1", "Debian 12.8 netinst amd64", "631.0 MiB", "\u2191 420")))

        // The chosen client is not installed: the dialog offers the magnet to any app that opens
        // magnet links (a chooser).
        val other = ComponentName("org.other", "org.other.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(other)
        shadowOf(app.packageManager).addIntentFilterForActivity(other, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("magnet") })
        click(activity.window.decorView, "Debian 12.8 netinst amd64")
        settle()
        val magnet = vm.uiStateFlow.value.magnetLink
        // The magnet stays in state while the dialog waits, which is what keeps the dialog shown.
        assertTrue(magnet, magnet.startsWith("magnet:?xt=urn:btih:9e1a2fca"))
        // Turned off so starting the chooser is recorded rather than checked against installed
        // handlers.
        shadowOf(app).checkActivities(false)
        click(activity.window.decorView, "Open")
        settle()
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(magnet, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString)
        // Opening clears the magnet, which hides the dialog.
        assertEquals("", vm.uiStateFlow.value.magnetLink)

        // Once installed, the chosen client gets the magnet straight away.
        val client = ComponentName("org.client", "org.client.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(client)
        shadowOf(app.packageManager).addIntentFilterForActivity(client, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("magnet") })
        // No settle is needed here because the installed client's intent is started during the
        // click itself.
        click(activity.window.decorView, "Debian 12.8 netinst amd64")
        val started = shadowOf(app).nextStartedActivity
        assertEquals("org.client" to magnet, started.`package` to started.dataString)
    }

    /**
     * Forty rounds of 100 ms on the main looper. The sleep lets replies from the local server
     * arrive between rounds.
     */
    private fun settle() = repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(20) }

    /**
     * Searches the view tree for the Compose root, which sits somewhere below the decor view.
     */
    private fun root(view: View): SemanticsNode? = when (view) {
        is ViewRootForTest -> view.semanticsOwner.unmergedRootSemanticsNode
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
        else -> null
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * Reads the unmerged tree, so every text appears as its own entry.
     */
    private fun texts(view: View) = nodes(root(view)!!).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun click(view: View, text: String) {
        // In the unmerged tree the text node usually has no click action, so the search walks up
        // to the nearest clickable ancestor.
        var node: SemanticsNode? = nodes(root(view)!!).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
