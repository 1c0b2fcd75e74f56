package lanranex.romreviewer.com.data.db

/**
 * Recent-searches row.
 */
data class SearchHistory(
  val id: Long,
  /** User-typed query as displayed in the UI. */
  val query: String,
  val createdAt: Long,
  /** Epoch milliseconds of the last use. */
  val lastUsedAt: Long,
)
