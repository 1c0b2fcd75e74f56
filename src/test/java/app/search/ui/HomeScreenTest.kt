package app.search.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import io.ktor.client.HttpClient
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import lanranex.romreviewer.com.data.db.SearchHistoryRepository
import lanranex.romreviewer.com.domain.search.SuggestionService
import lanranex.romreviewer.com.platform.MagnetHandoff
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import standin.SearchRoutes
import standin.StandInServer
import standin.redirectedToStandIn

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class HomeScreenTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun typingShowsSuggestionsSearchRecordsAndOpensResultsTrendingHandsItsMagnetOff() {
        val base = StandInServer.start()
        val koin = GlobalContext.get()
        SearchRoutes.pointSiteUrls(koin.get(), base)
        val opened = mutableListOf<String>()
        val handoff = object : MagnetHandoff {
            override fun open(magnetOrUrl: String, onNotInstalled: () -> Unit) { opened += magnetOrUrl }
            override fun openInPackage(magnetOrUrl: String, packageName: String, onNotInstalled: () -> Unit) {}
            override fun openApkUrl(apkUrl: String) {}
        }
        val history = koin.get<SearchHistoryRepository>()
        val client = koin.get<HttpClient>()
        // Built by hand so suggestions go through a client redirected to the local server and
        // magnets reach the recording handoff.
        val state = MagnetState(history, SuggestionService(client.redirectedToStandIn(base)), koin.get(), handoff, koin.get())
        // Registered so SearchScreen's view model lookup returns this very instance.
        loadKoinModules(module { viewModel { state }; single<MagnetHandoff> { handoff } })
        val searched = mutableListOf<String>()
        activity.setContent { SearchScreen { searched += it } }
        settle()
        assertTrue(texts().toString(), texts().containsAll(listOf("Search", "History", "Eztv", "Nyaa")))

        // Search with an empty field must not report a search.
        click { it.description == "Search" }
        assertEquals(emptyList<String>(), searched)

        // Types through SetText on the first node that accepts text, which is the search field.
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("ubuntu"))
        settle()
        assertTrue(texts().toString(), "ubuntu 24.04 desktop amd64" in texts())
        // Picking a suggestion searches it and records it as the newest history entry.
        click { "ubuntu 24.04 server arm64" in it.texts }
        assertEquals(listOf("ubuntu 24.04 server arm64"), searched)
        assertEquals("ubuntu 24.04 server arm64", runBlocking { history.observeRecent().first() }.first().query)

        // Clearing the field brings trending back in place of suggestions.
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(""))
        settle()
        click { "Ubuntu 24.04 Desktop amd64" in it.texts }
        click { "Open" in it.texts }
        // The trending item opens a dialog whose Open hands over the magnet. The hash is compared
        // ignoring case.
        assertTrue(opened.toString(), opened.single().contains("3b245504cf5f11bbdbe1201cea6a6bf45aee1bc0", ignoreCase = true))
    }

    @Test
    fun historyTabListsNewestFirstSearchesRemovesOneAndClearsAll() {
        val history = GlobalContext.get().get<SearchHistoryRepository>()
        // Recorded oldest first, so a newest-first list shows them reversed.
        listOf("ubuntu", "debian", "sintel").forEach(history::record)
        val searched = mutableListOf<String>()
        activity.setContent {
            val rows by history.observeRecent().collectAsState(emptyList())
            SearchHistoryPage(rows.map { it.id to it.query }, { searched += it }, history::delete, history::clear)
        }
        settle()
        assertEquals(listOf("Clear all", "sintel", "debian", "ubuntu"), texts())

        // The first Remove belongs to the top row, so "sintel" goes.
        click { it.description == "Remove" }
        assertEquals(listOf("Clear all", "debian", "ubuntu"), texts())
        click { "ubuntu" in it.texts }
        assertEquals(listOf("ubuntu"), searched)

        click { "Clear all" in it.texts }
        assertEquals(listOf("No recent searches"), texts())
    }

    private val SemanticsNode.texts get() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    private val SemanticsNode.description get() = config.getOrNull(SemanticsProperties.ContentDescription)?.firstOrNull()

    /**
     * Runs the main looper a while. Robolectric draws no frames, so the Compose view is asked for a
     * layout pass each round, as a frame would run its pending layout.
     */
    private fun settle() = repeat(20) {
        (root() as View).requestLayout()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(30)
    }

    private fun root(view: View = activity.window.decorView): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    /** The nodes of the activity's window, then those of a dialog that is showing. */
    private fun nodes(): List<SemanticsNode> =
        listOfNotNull(activity.window.decorView, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)
            .mapNotNull { root(it) }.flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }

    /**
     * Reads the merged tree, so a clickable row carries its children's texts and description.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun texts() = nodes().flatMap { it.texts }

    private fun click(match: (SemanticsNode) -> Boolean) {
        // Only a node that both matches and has a click action is chosen. This works because
        // merged rows hold their children's texts.
        nodes().first { match(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }
}
