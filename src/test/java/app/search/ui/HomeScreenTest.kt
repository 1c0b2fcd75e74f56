package app.search.ui

import android.app.Application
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
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import lanranex.romreviewer.com.data.db.DatabaseFactory
import lanranex.romreviewer.com.data.db.SearchHistoryRepository
import lanranex.romreviewer.com.data.db.createDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeScreenTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @Test
    fun historyTabListsNewestFirstSearchesRemovesOneAndClearsAll() {
        var now = 1L
        val history = SearchHistoryRepository(createDatabase(DatabaseFactory(ApplicationProvider.getApplicationContext())), { now++ }, Dispatchers.Unconfined)
        listOf("ubuntu", "debian", "sintel").forEach(history::record)
        val searched = mutableListOf<String>()
        activity.setContent {
            val rows by history.observeRecent().collectAsState(emptyList())
            SearchHistoryPage(rows.map { it.id to it.query }, { searched += it }, history::delete, history::clear)
        }
        settle()
        assertEquals(listOf("Clear all", "sintel", "debian", "ubuntu"), texts())

        click { it.description == "Remove" }
        assertEquals(listOf("Clear all", "debian", "ubuntu"), texts())
        click { "ubuntu" in it.texts }
        assertEquals(listOf("ubuntu"), searched)

        click { "Clear all" in it.texts }
        assertEquals(listOf("No recent searches"), texts())
    }

    private val SemanticsNode.texts get() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    private val SemanticsNode.description get() = config.getOrNull(SemanticsProperties.ContentDescription)?.firstOrNull()

    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private fun root(view: View = activity.window.decorView): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode = root()!!.semanticsOwner.rootSemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun texts() = nodes().flatMap { it.texts }

    private fun click(match: (SemanticsNode) -> Boolean) {
        nodes().first { match(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }
}
