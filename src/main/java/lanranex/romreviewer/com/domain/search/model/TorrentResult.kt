package lanranex.romreviewer.com.domain.search.model

/**
 * One search or trending hit. The parsers and TrendingService build it; the result rows read
 * magnetUrl, seeds and uploadedAt, which stand for magnetLink, seeders and date.
 */
data class TorrentResult(
    val title: String,
    val detailUrl: String,
    val magnetLink: String?,
    val size: String?,
    val seeders: Int?,
    val leechers: Int?,
    val date: String?,
    val uploader: String? = null,
    val site: SearchSite,
) {
    /**
     * Read-only aliases that always match the constructor fields; set only magnetLink, seeders and
     * date.
     */
    val magnetUrl: String? get() = magnetLink
    val seeds: Int? get() = seeders
    val uploadedAt: String? get() = date
}
