package lanranex.romreviewer.com.data.db

import android.app.Application
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import lanranex.romreviewer.com.data.prefs.MigrationPrefs
import lanranex.romreviewer.com.data.prefs.createAppSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LegacyMigrationTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Fresh database, preferences and legacy file path for each test.
     */
    private val db = createDatabase(DatabaseFactory(app))
    private val prefs = MigrationPrefs(createAppSettings(app).default)
    private val legacyFile = app.getDatabasePath("searchdb.db")

    private fun writeLegacy(vararg searches: String?) {
        SQLiteDatabase.openOrCreateDatabase(legacyFile, null).use { legacy ->
            legacy.execSQL("CREATE TABLE history (id INTEGER PRIMARY KEY, search TEXT)")
            searches.forEach { legacy.insert("history", null, ContentValues().apply { put("search", it) }) }
        }
    }

    private fun queries() = db.torrentvillaQueries.selectRecentHistory(-1).executeAsList().map { it.query }.sorted()

    @Test
    fun legacyHistoryIsImportedOnceAndTheFileRemoved() {
        writeLegacy("ubuntu", "sintel")

        // The import reads the history table, then deletes the file and sets the migrated flag.
        migrateLegacyIfNeeded(app, db, prefs)

        assertEquals(listOf("sintel", "ubuntu"), queries())
        assertFalse(legacyFile.exists())
        assertTrue(prefs.isMigratedFromV1)

        // This file is never read, because the migrated flag is already set.
        writeLegacy("debian")
        migrateLegacyIfNeeded(app, db, prefs)
        assertEquals(listOf("sintel", "ubuntu"), queries())
    }

    @Test
    fun blankAndKnownQueriesAreSkippedAndABrokenFileIsDroppedForGood() {
        SearchHistoryRepository(db, { 1L }).record("ubuntu")
        // " ubuntu " trims to an existing query and is skipped. null and blank rows are dropped,
        // and the second "arch" is skipped.
        writeLegacy(" ubuntu ", null, "  ", "arch", "arch")
        migrateLegacyIfNeeded(app, db, prefs)
        assertEquals(listOf("arch", "ubuntu"), queries())

        // Cleared so the next call runs the migration again.
        prefs.isMigratedFromV1 = false
        // A file that isn't SQLite adds nothing. It is still deleted and marked migrated, so it is
        // never retried.
        legacyFile.writeText("not a database")
        migrateLegacyIfNeeded(app, db, prefs)
        assertEquals(listOf("arch", "ubuntu"), queries())
        assertFalse(legacyFile.exists())
        assertTrue(prefs.isMigratedFromV1)
    }
}
