package lanranex.romreviewer.com.data.db

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchHistoryRepositoryTest {
    private var now = 1_000L
    private val db = createDatabase(DatabaseFactory(ApplicationProvider.getApplicationContext()))
    /**
     * now++ gives each call a later time, so the newest-first order is deterministic.
     */
    private val history = SearchHistoryRepository(db, nowEpochMs = { now++ })

    private fun recent(limit: Long = 50L) = runBlocking { history.observeRecent(limit).first() }

    @Test
    fun historyRecordsListsNewestFirstRemovesOneAndClears() {
        history.record("ubuntu")
        history.record("debian")
        history.record("sintel")
        assertEquals(listOf("sintel", "debian", "ubuntu"), recent().map { it.query })

        // Deletion is by row id, not by query text.
        history.delete(recent().first { it.query == "debian" }.id)
        assertEquals(listOf("sintel", "ubuntu"), recent().map { it.query })

        history.clear()
        assertEquals(emptyList<SearchHistory>(), recent())
    }

    @Test
    fun repeatedQueryKeepsItsRowAndMovesUpWhileBlankIsDroppedAndCaseKept() {
        history.record("ubuntu")
        val first = recent().single()
        history.record("debian")
        // Trimmed to "ubuntu", so it updates the existing row's lastUsedAt and moves it to the
        // top.
        history.record("  ubuntu ")
        // A blank query adds no row.
        history.record("   ")
        // Case is kept, so "Ubuntu" is a new row, not "ubuntu".
        history.record("Ubuntu")

        val rows = recent()
        assertEquals(listOf("Ubuntu", "ubuntu", "debian"), rows.map { it.query })
        val again = rows.first { it.query == "ubuntu" }
        assertEquals(first.id, again.id)
        assertEquals(first.createdAt, again.createdAt)
        assertEquals(true, again.lastUsedAt > first.lastUsedAt)
        // The limit keeps the most recently used rows.
        assertEquals(listOf("Ubuntu", "ubuntu"), recent(limit = 2).map { it.query })
    }
}
