package lanranex.romreviewer.com.data.db

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import app.cash.sqldelight.TransactionWithoutReturn
import lanranex.romreviewer.com.data.prefs.MigrationPrefs

private const val TAG = "TvLegacyMigration"

private const val LEGACY_DB_NAME = "searchdb.db"
private const val LEGACY_HISTORY_TABLE = "history"
private const val LEGACY_SEARCH_COLUMN = "search"

/**
 * One-shot migration of search history from the legacy `searchdb.db` database
 * (table `history`, column `search`) into [database].
 *
 * Queries already present in history are skipped. Runs only once, tracked via
 * [MigrationPrefs]. Failures are logged and the legacy file is deleted either way.
 */
fun migrateLegacyIfNeeded(
  context: Context,
  database: Database,
  migrationPrefs: MigrationPrefs,
) {
  // Once set, the legacy file is never looked at again, even if it reappears.
  if (migrationPrefs.isMigratedFromV1) return

  val legacyFile = context.getDatabasePath(LEGACY_DB_NAME)
  // No legacy file means nothing to import; the flag is set so this check is skipped next launch.
  if (!legacyFile.exists()) {
    migrationPrefs.isMigratedFromV1 = true
    return
  }

  runCatching {
    // Opened read-only so a failed import leaves the legacy file untouched until the delete below.
    SQLiteDatabase.openDatabase(legacyFile.absolutePath, null, SQLiteDatabase.OPEN_READONLY).use { legacy ->
      legacy.rawQuery("SELECT $LEGACY_SEARCH_COLUMN FROM $LEGACY_HISTORY_TABLE", null).use { cursor ->
        val queries = database.torrentvillaQueries
        // All inserts commit together; an exception mid-cursor rolls back every imported row.
        database.transaction {
          importLegacyHistory(cursor, queries, this)
        }
      }
    }
  }.onFailure { e ->
    Log.w(TAG, "Legacy DB migration failed; dropping legacy file", e)
  }

  // Set even after failure, so a broken legacy file is never retried.
  migrationPrefs.isMigratedFromV1 = true
  // Drop the legacy file whether or not the import succeeded.
  context.deleteDatabase(LEGACY_DB_NAME)
}

/**
 * The body of the migration's transaction: imports each legacy row of [cursor] into history.
 */
fun importLegacyHistory(cursor: Cursor, queries: TorrentvillaQueries, transaction: TransactionWithoutReturn) {
  while (cursor.moveToNext()) {
    // Null and whitespace-only rows become empty and are skipped.
    val query = cursor.getString(0)?.trim().orEmpty()
    if (query.isEmpty()) continue
    // Skip queries already present in history.
    val existing = queries.findHistoryByQuery(query).executeAsOneOrNull()
    if (existing != null) continue
    // Legacy rows carry no timestamps, so imported entries get the migration time for both
    // createdAt and lastUsedAt.
    val ts = System.currentTimeMillis()
    queries.insertHistory(query, ts, ts)
  }
}
