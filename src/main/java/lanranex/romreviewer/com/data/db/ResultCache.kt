package lanranex.romreviewer.com.data.db

/**
 * Cached serialized result list for a site, query and page.
 */
data class ResultCache(
  val site: String,
  /** Normalized (lowercased, trimmed) query string. */
  val queryNormalized: String,
  val page: Long,
  /** Serialized result list. */
  val resultsJson: String,
  val fetchedAt: Long,
)
