/*
 * Reads and writes two SQL tables over a SqlDriver: a search history and a per-site, per-page
 * cache of results stored as JSON text. Each write method runs one statement through the driver,
 * then calls notifyQueries with the same identifier and emits the one table it changed, so
 * listeners on that table are told of the change. Read methods return lazy Query objects instead
 * of rows. The inner query classes hold the bound arguments, register listeners on the driver by
 * table name, and run their SELECT only when executed. Companion mappers turn cursor rows, read by
 * column position, into caller-built values.
 */
package lanranex.romreviewer.com.data.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement

/**
 * Inherits transaction support from TransacterImpl; the driver passed in is the one that every
 * statement and listener here uses.
 */
public class TorrentvillaQueries(
    driver: SqlDriver,
) : TransacterImpl(driver) {
    /**
     * Empties the whole cache table with no parameters, then notifies every SelectCacheQuery
     * listener, whatever site, query or page it is keyed on.
     */
    public fun clearCache(): QueryResult<Long> {
        val result = driver.execute(1_276_949_121, """DELETE FROM resultCache""", 0)
        notifyQueries(1_276_949_121) { emit ->
            emit("resultCache")
        }
        return result
    }

    /**
     * Deletes all history rows; listeners of both history queries are notified, so an observed
     * recent list can refresh to empty.
     */
    public fun clearHistory(): QueryResult<Long> {
        val result = driver.execute(-825_809_965, """DELETE FROM searchHistory""", 0)
        notifyQueries(-825_809_965) { emit ->
            emit("searchHistory")
        }
        return result
    }

    /**
     * An id with no matching row deletes nothing, yet listeners are still notified, because
     * notifyQueries runs whatever the statement changed.
     */
    public fun deleteHistoryById(id: Long): QueryResult<Long> {
        val result = driver.execute(1_752_904_975, """
            |DELETE FROM searchHistory
            |WHERE id = ?
            """.trimMargin(), 1) {
            bindLong(0, id)
        }
        notifyQueries(1_752_904_975) { emit ->
            emit("searchHistory")
        }
        return result
    }

    /**
     * The caller's mapper receives the four history columns in SELECT order (id, query, createdAt,
     * lastUsedAt) and may build any non-null T.
     */
    public fun <T : Any> findHistoryByQuery(query: String, mapper: (
        id: Long,
        query: String,
        createdAt: Long,
        lastUsedAt: Long,
    ) -> T): Query<T> = FindHistoryByQueryQuery(query, RowMapper(1, mapper).asCursorMapper())

    /**
     * The id column is left out of the INSERT, so its value comes from the table; the three values
     * bind at indices 0 to 2 in column order.
     */
    public fun insertHistory(
        query: String,
        createdAt: Long,
        lastUsedAt: Long,
    ): QueryResult<Long> {
        val result = driver.execute(-1_641_803_057, """
            |INSERT INTO searchHistory(query, createdAt, lastUsedAt)
            |VALUES (?, ?, ?)
            """.trimMargin(), 3) {
            bindString(0, query)
            bindLong(1, createdAt)
            bindLong(2, lastUsedAt)
        }
        notifyQueries(-1_641_803_057) { emit ->
            emit("searchHistory")
        }
        return result
    }

    /**
     * Deletes cache rows strictly older than the cutoff: with fetchedAt = 1000, a row fetched at
     * 999 is removed and one fetched at 1000 stays.
     */
    public fun purgeCacheOlderThan(fetchedAt: Long): QueryResult<Long> {
        val result = driver.execute(-628_059_854, """
            |DELETE FROM resultCache
            |WHERE fetchedAt < ?
            """.trimMargin(), 1) {
            bindLong(0, fetchedAt)
        }
        notifyQueries(-628_059_854) { emit ->
            emit("resultCache")
        }
        return result
    }

    /**
     * The mapper receives the five cache columns in SELECT order, and the query matches only rows
     * whose site, normalized query and page all equal the arguments.
     */
    public fun <T : Any> selectCache(
        site: String,
        queryNormalized: String,
        page: Long,
        mapper: (
            site: String,
            queryNormalized: String,
            page: Long,
            resultsJson: String,
            fetchedAt: Long,
        ) -> T,
    ): Query<T> = SelectCacheQuery(site, queryNormalized, page, StatementBinder(3, mapper).asCursorMapper())

    /**
     * Returns up to limit rows, most recently used first: for limit 3 and rows used at 10, 40, 20
     * and 30, the result is 40, 30, 20.
     */
    public fun <T : Any> selectRecentHistory(limit: Long, mapper: (
        id: Long,
        query: String,
        createdAt: Long,
        lastUsedAt: Long,
    ) -> T): Query<T> = SelectRecentHistoryQuery(limit, RowMapper(0, mapper).asCursorMapper())

    /**
     * Parameter order follows the placeholders. lastUsedAt binds to the SET value at index 0 and
     * id to the WHERE clause at index 1, so swapped arguments at a call site still compile but
     * update the wrong thing.
     */
    public fun touchHistory(lastUsedAt: Long, id: Long): QueryResult<Long> {
        val result = driver.execute(1_855_284_897, """
            |UPDATE searchHistory
            |SET lastUsedAt = ?
            |WHERE id = ?
            """.trimMargin(), 2) {
            bindLong(0, lastUsedAt)
            bindLong(1, id)
        }
        notifyQueries(1_855_284_897) { emit ->
            emit("searchHistory")
        }
        return result
    }

    public fun upsertCache(
        site: String,
        queryNormalized: String,
        page: Long,
        resultsJson: String,
        fetchedAt: Long,
    ): QueryResult<Long> {
        // With INSERT OR REPLACE, a row that clashes with a unique or primary key of resultCache
        // causes the old row to be deleted and this one inserted. Re-storing a page therefore
        // overwrites its resultsJson and fetchedAt instead of failing.
        val result = driver.execute(-1_913_883_705,
            """INSERT OR REPLACE INTO resultCache(site, queryNormalized, page, resultsJson, fetchedAt)
            |VALUES (?, ?, ?, ?, ?)""".trimMargin(), 5) {
            bindString(0, site)
            bindString(1, queryNormalized)
            bindLong(2, page)
            bindString(3, resultsJson)
            bindLong(4, fetchedAt)
        }
        notifyQueries(-1_913_883_705) { emit ->
            emit("resultCache")
        }
        return result
    }

    /**
     * Maps each row into a SearchHistory; the lambda names its parameter query_ so it does not
     * shadow this function's own query argument.
     */
    public fun findHistoryByQuery(query: String): Query<SearchHistory> = findHistoryByQuery(query) {
            id, query_, createdAt, lastUsedAt ->
        SearchHistory(
            id,
            query_,
            createdAt,
            lastUsedAt
        )
    }

    /**
     * The trailing underscores on site_, queryNormalized_ and page_ keep the lambda parameters
     * from shadowing the function arguments of the same names.
     */
    public fun selectCache(
        site: String,
        queryNormalized: String,
        page: Long,
    ): Query<ResultCache> = selectCache(site, queryNormalized, page) { site_, queryNormalized_,
            page_, resultsJson, fetchedAt ->
        ResultCache(
            site_,
            queryNormalized_,
            page_,
            resultsJson,
            fetchedAt
        )
    }

    public fun selectRecentHistory(limit: Long): Query<SearchHistory> = selectRecentHistory(limit) {
            id, query, createdAt, lastUsedAt ->
        SearchHistory(
            id,
            query,
            createdAt,
            lastUsedAt
        )
    }

    /**
     * Holds the search text so that each execution rebinds the same value. Because it listens on
     * searchHistory, inserts, touches and deletes on that table all notify its observers.
     */
    public inner class FindHistoryByQueryQuery<out T : Any>(
        public val query: String,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        override fun addListener(listener: Query.Listener) {
            driver.addListener("searchHistory", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("searchHistory", listener = listener)
        }

        /**
         * The SQL has one placeholder, matching the parameter count of 1. LIMIT 1 caps the result
         * at one row, and with several equal query values no ORDER BY fixes which row comes back.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
                driver.executeQuery(-1_621_434_654,
                """
            |SELECT searchHistory.id, searchHistory.query, searchHistory.createdAt, searchHistory.lastUsedAt
            |FROM searchHistory
            |WHERE query = ?
            |LIMIT 1
            """.trimMargin(), mapper, 1, StatementBinder(0, this).asBinder())

        /**
         * Binds the stored query at index 0, the only placeholder in the SELECT above.
         */
        public fun bindQuery(statement: SqlPreparedStatement) {
            statement.bindString(0, query)
        }

        override fun toString(): String = "Torrentvilla.sq:findHistoryByQuery"
    }

    /**
     * Listens on resultCache, so upsertCache, purgeCacheOlderThan and clearCache all notify it,
     * even when the changed row has another key.
     */
    public inner class SelectCacheQuery<out T : Any>(
        public val site: String,
        public val queryNormalized: String,
        public val page: Long,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        override fun addListener(listener: Query.Listener) {
            driver.addListener("resultCache", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("resultCache", listener = listener)
        }

        /**
         * All three key columns must match; a miss yields an empty result, not an error.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
                driver.executeQuery(-1_113_673_702,
                """
            |SELECT resultCache.site, resultCache.queryNormalized, resultCache.page, resultCache.resultsJson, resultCache.fetchedAt
            |FROM resultCache
            |WHERE site = ? AND queryNormalized = ? AND page = ?
            """.trimMargin(), mapper, 3, StatementBinder(1, this).asBinder())

        /**
         * Bind order (site, queryNormalized, page) matches the three placeholders in the WHERE
         * clause.
         */
        public fun bindCacheParams(statement: SqlPreparedStatement) {
            statement.bindString(0, site)
            statement.bindString(1, queryNormalized)
            statement.bindLong(2, page)
        }

        override fun toString(): String = "Torrentvilla.sq:selectCache"
    }

    public inner class SelectRecentHistoryQuery<out T : Any>(
        public val limit: Long,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        override fun addListener(listener: Query.Listener) {
            driver.addListener("searchHistory", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("searchHistory", listener = listener)
        }

        /**
         * The limit is a bound parameter, not text spliced into the SQL, so each execution reuses
         * the stored limit value.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
                driver.executeQuery(2_036_486_737,
                """
            |SELECT searchHistory.id, searchHistory.query, searchHistory.createdAt, searchHistory.lastUsedAt
            |FROM searchHistory
            |ORDER BY lastUsedAt DESC
            |LIMIT ?
            """.trimMargin(), mapper, 1, StatementBinder(2, this).asBinder())

        /**
         * Binds the stored limit at index 0, the LIMIT placeholder.
         */
        public fun bindLimit(statement: SqlPreparedStatement) {
            statement.bindLong(0, limit)
        }

        override fun toString(): String = "Torrentvilla.sq:selectRecentHistory"
    }

    public companion object {
        /**
         * Both history SELECTs return the same four columns in the same order, so this delegates
         * to mapRecentHistoryRow instead of reading the cursor itself.
         */
        @JvmStatic
        public fun <T : Any> mapHistoryByQueryRow(mapper: (
            id: Long,
            query: String,
            createdAt: Long,
            lastUsedAt: Long,
        ) -> T, cursor: SqlCursor): T = mapRecentHistoryRow(mapper, cursor)

        /**
         * Reads columns 0 through 4 in SELECT order; reordering the SELECT columns without
         * changing these indices would misread fields.
         */
        @JvmStatic
        public fun <T : Any> mapCacheRow(mapper: (
            site: String,
            queryNormalized: String,
            page: Long,
            resultsJson: String,
            fetchedAt: Long,
        ) -> T, cursor: SqlCursor): T {
            // Each !! turns a null column into a NullPointerException instead of passing null to
            // the mapper.
            val site_ = cursor.getString(0)!!
            val queryNormalized_ = cursor.getString(1)!!
            val page_ = cursor.getLong(2)!!
            val resultsJson = cursor.getString(3)!!
            val fetchedAt = cursor.getLong(4)!!
            return mapper(
                site_,
                queryNormalized_,
                page_,
                resultsJson,
                fetchedAt
            )
        }

        @JvmStatic
        public fun <T : Any> mapRecentHistoryRow(mapper: (
            id: Long,
            query: String,
            createdAt: Long,
            lastUsedAt: Long,
        ) -> T, cursor: SqlCursor): T {
            // Columns are read by position, matching both history SELECTs: id, query, createdAt,
            // lastUsedAt.
            val id = cursor.getLong(0)!!
            val query = cursor.getString(1)!!
            val createdAt = cursor.getLong(2)!!
            val lastUsedAt = cursor.getLong(3)!!
            return mapper(
                id,
                query,
                createdAt,
                lastUsedAt
            )
        }

        // RowMapper and StatementBinder are the shared Java callbacks; these give them the types
        // the driver and Query take.
        @Suppress("UNCHECKED_CAST")
        private fun <T> Function1<*, *>.asCursorMapper(): (SqlCursor) -> T = this as (SqlCursor) -> T

        /**
         * A cast to a function type checks at runtime only that the value is a function, so a
         * lambda of the wrong shape fails when the driver invokes it, not here.
         */
        @Suppress("UNCHECKED_CAST")
        private fun Function1<*, *>.asBinder(): SqlPreparedStatement.() -> Unit =
            this as SqlPreparedStatement.() -> Unit
    }
}
