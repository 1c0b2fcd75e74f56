package lanranex.romreviewer.com.data.db

class ResultCacheRepository(
  private val db: Database,
  /** Wall-clock source in epoch milliseconds. */
  private val nowEpochMs: () -> Long,
) {

  /** Trims and lowercases the query for use as a cache key. */
  private fun normalize(query: String): String = query.trim().lowercase()

  /** `query` is normalized (trimmed, lowercased) before lookup. */
  fun get(site: String, query: String, page: Int = 1): ResultCache? =
    db.torrentvillaQueries.selectCache(site, normalize(query), page.toLong()).executeAsOneOrNull()

  /**
   * Normalization matches get, so "Foo " and "foo" share one cache entry per site and page.
   */
  fun put(site: String, query: String, page: Int, resultsJson: String) {
    db.torrentvillaQueries.upsertCache(
      site = site,
      queryNormalized = normalize(query),
      page = page.toLong(),
      resultsJson = resultsJson,
      fetchedAt = nowEpochMs(),
    )
  }

  /**
   * cutoff is compared against fetchedAt, so it must be epoch milliseconds from the same clock as
   * nowEpochMs.
   */
  fun purgeOlderThan(cutoff: Long) {
    db.torrentvillaQueries.purgeCacheOlderThan(cutoff)
  }

  fun clear() {
    db.torrentvillaQueries.clearCache()
  }
}
