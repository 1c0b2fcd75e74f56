/*
 * Declares the SQLDelight database type and its torrentvillaQueries. The companion's Schema and
 * invoke delegate to the schema and newInstance extensions on Database::class, so callers can
 * write Database(driver).
 */
package lanranex.romreviewer.com.data.db

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import lanranex.romreviewer.com.data.db.composeApp.newInstance
import lanranex.romreviewer.com.data.db.composeApp.schema

interface Database : Transacter {
  val torrentvillaQueries: TorrentvillaQueries

  companion object {
    val Schema: SqlSchema<QueryResult.Value<Unit>>
      get() = Database::class.schema

    operator fun invoke(driver: SqlDriver): Database = Database::class.newInstance(driver)
  }
}
