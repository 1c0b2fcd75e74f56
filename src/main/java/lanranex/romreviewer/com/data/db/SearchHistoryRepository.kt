package lanranex.romreviewer.com.data.db

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/**
 * Repository for the search history behind the recent-searches UI.
 */
class SearchHistoryRepository(
  private val db: Database,
  private val nowEpochMs: () -> Long,
  private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
) {

  /**
   * Observes the most recent search history rows, up to [limit] (50 by default).
   */
  fun observeRecent(limit: Long = 50L): Flow<List<SearchHistory>> =
    db.torrentvillaQueries
      .selectRecentHistory(limit)
      .asFlow()
      .mapToList(dispatcher)

  /**
   * Records [rawQuery] as the most-recent search. Lookup and insert/touch run in
   * a single transaction. Empty queries (after trimming) are dropped.
   */
  fun record(rawQuery: String) {
    // Unlike the cache key, case is kept: "Foo" and "foo" become separate history rows.
    val query = rawQuery.trim()
    if (query.isEmpty()) return
    val now = nowEpochMs()
    // Lookup and write share one transaction so two records of the same query cannot both insert.
    db.torrentvillaQueries.transaction {
      // Matching uses the trimmed text as typed, the same rule the legacy migration uses.
      val existing = db.torrentvillaQueries.findHistoryByQuery(query).executeAsOneOrNull()
      if (existing != null) {
        // A repeated search keeps its id and createdAt and only moves lastUsedAt forward.
        db.torrentvillaQueries.touchHistory(now, existing.id)
      } else {
        db.torrentvillaQueries.insertHistory(query, now, now)
      }
    }
  }

  fun delete(id: Long) {
    db.torrentvillaQueries.deleteHistoryById(id)
  }

  fun clear() {
    db.torrentvillaQueries.clearHistory()
  }
}
