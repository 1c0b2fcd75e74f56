package lanranex.romreviewer.com.data.db.composeApp

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import kotlin.reflect.KClass
import lanranex.romreviewer.com.data.db.Database
import lanranex.romreviewer.com.data.db.TorrentvillaQueries

/**
 * The generated part behind [Database]: the schema its queries run on and the implementation
 * Database(driver) returns.
 */
internal val KClass<Database>.schema: SqlSchema<QueryResult.Value<Unit>>
  get() = DatabaseImpl.Schema

internal fun KClass<Database>.newInstance(driver: SqlDriver): Database = DatabaseImpl(driver)

private class DatabaseImpl(
  driver: SqlDriver,
) : TransacterImpl(driver), Database {
  // Built on the same driver, so its statements join transactions opened on this Database.
  override val torrentvillaQueries: TorrentvillaQueries = TorrentvillaQueries(driver)

  object Schema : SqlSchema<QueryResult.Value<Unit>> {
    // Raise this only together with matching migration steps in migrate.
    override val version: Long
      get() = 1

    // Runs once on a fresh database; the trailing 0 is the number of bound parameters.
    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // AUTOINCREMENT keeps ids from being reused after rows are deleted.
      driver.execute(null, """
          |CREATE TABLE searchHistory (
          |  id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
          |  query TEXT NOT NULL,
          |  createdAt INTEGER NOT NULL,
          |  lastUsedAt INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // The key upsertCache's INSERT OR REPLACE replaces on: one row per site, query and page.
      driver.execute(null, """
          |CREATE TABLE resultCache (
          |  site TEXT NOT NULL,
          |  queryNormalized TEXT NOT NULL,
          |  page INTEGER NOT NULL,
          |  resultsJson TEXT NOT NULL,
          |  fetchedAt INTEGER NOT NULL,
          |  PRIMARY KEY (site, queryNormalized, page)
          |)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    // Version 1 is the only schema, so there is no step to run and every upgrade call does
    // nothing.
    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }
}
