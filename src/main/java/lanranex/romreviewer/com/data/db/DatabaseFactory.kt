/*
 * Builds the app database: DatabaseFactory opens an Android SQLite driver on torrentvilla.db with
 * Database.Schema, and createDatabase wraps that driver in a Database.
 */
package lanranex.romreviewer.com.data.db

import android.content.Context
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

const val DATABASE_FILENAME: String = "torrentvilla.db"

/**
 * Builds a [Database] backed by the driver from [factory].
 */
fun createDatabase(factory: DatabaseFactory): Database = Database(factory.create())

class DatabaseFactory(private val context: Context) {
  // Each call returns a new driver, so callers should open it once and share it.
  fun create(): SqlDriver {
    return AndroidSqliteDriver(
      schema = Database.Schema,
      context = context,
      name = DATABASE_FILENAME,
    )
  }
}
