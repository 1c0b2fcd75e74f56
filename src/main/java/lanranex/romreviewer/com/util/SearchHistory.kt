package lanranex.romreviewer.com.util

import android.content.Context
import lanranex.romreviewer.com.data.db.SearchHistoryRepository
import org.koin.core.context.GlobalContext

/**
 * The legacy search screen's search: [open] records the query in the app's search history (when
 * the app has started it) and starts an empty set of pages, [record] keeps each source's page for
 * its result tab under the source's key, [close] drops them.
 */
object SearchHistory {
    /**
     * Lives for the whole process, is unsynchronized and holds one page per key.
     */
    private val pages = HashMap<String, String>()

    @JvmStatic
    fun open(context: Context, query: String) {
        // Cleared first so the tabs never show a previous query's pages.
        pages.clear()
        // Skipped when Koin isn't started or the repository isn't bound.
        GlobalContext.getOrNull()?.getOrNull<SearchHistoryRepository>()?.record(query)
    }

    @JvmStatic
    fun record(context: Context, key: String, pageHtml: String) {
        // A second page for the same key replaces the first.
        pages[key] = pageHtml
    }

    @JvmStatic
    fun page(key: String): String? = pages[key]

    @JvmStatic
    fun close(context: Context) = pages.clear()
}
