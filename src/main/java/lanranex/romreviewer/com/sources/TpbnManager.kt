package lanranex.romreviewer.com.sources

import android.content.Context
import com.romreviewer.torrentvillacore.search.SiteSearcher
import com.romreviewer.torrentvillacore.search.model.SearchItemTag
import lanranex.romreviewer.com.activity.CustomSearchResult
import lanranex.romreviewer.com.util.ConnectivityChecker
import org.json.JSONArray

/**
 * The Pirate Bay's JSON API at the "apibayurl" setting, tab "TPB" (id 6); the API's single row of
 * id 0 means no results.
 */
class TpbnManager(context: Context, private val activity: CustomSearchResult) {
    /**
     * The query is appended directly after "?q=".
     */
    val session = SiteSearcher(context, "tpb", { site, q -> site.urlApibay + "?q=" + q }, ::torrents, SourceTab.open(activity))

    fun start(context: Context, checker: ConnectivityChecker) =
        session.search(activity.query, SourceTab(activity, checker, "tpb", "TPB", 6))

    private fun torrents(page: String): List<SearchItemTag> {
        val rows = JSONArray(page)
        // Drops the API's id-0 placeholder row, so an empty search yields no rows instead of a
        // fake one. These magnets carry no trackers.
        return (0 until rows.length()).map(rows::getJSONObject).filter { it.getString("id") != "0" }
            .map { SearchItemTag(it.getString("name"), "magnet:?xt=urn:btih:" + it.getString("info_hash")) }
    }
}
