package lanranex.romreviewer.com.sources

import android.content.Context
import com.romreviewer.torrentvillacore.search.SiteSearcher
import com.romreviewer.torrentvillacore.search.model.SearchItemTag
import lanranex.romreviewer.com.activity.CustomSearchResult
import lanranex.romreviewer.com.util.ConnectivityChecker
import org.json.JSONObject

/** The movie source of the legacy search screen: YTS's JSON list at the "ytsurl" setting, tab "YTS" (id 4). */
class MediaLoader(context: Context, private val activity: CustomSearchResult) {
    /**
     * The query is appended directly after "?query_term=".
     */
    val player = SiteSearcher(context, "media", { site, q -> site.urlYts + "?query_term=" + q }, ::movies, SourceTab.open(activity))

    fun load(query: String, checker: ConnectivityChecker, context: Context) =
        player.search(query, SourceTab(activity, checker, "media", "YTS", 4))

    private fun movies(page: String): List<SearchItemTag> {
        // A reply without "movies" gives no rows; a reply without "data" throws.
        val movies = JSONObject(page).getJSONObject("data").optJSONArray("movies") ?: return emptyList()
        return (0 until movies.length()).map { i ->
            val movie = movies.getJSONObject(i)
            // Only the first torrent's hash is used, and a movie with no torrents throws. The
            // magnet carries no trackers.
            val hash = movie.getJSONArray("torrents").getJSONObject(0).getString("hash")
            SearchItemTag(movie.getString("title_long"), "magnet:?xt=urn:btih:$hash")
        }
    }
}
