package app.collect

import lanranex.romreviewer.com.domain.search.model.TorrentResult

/** Key of a result row in the lazy list: its detail page, unique within a site's results. */
class QueryNotifier(val kind: Int) : (Any?) -> Any {
    /**
     * Throws ClassCastException if the list holds anything other than a TorrentResult.
     */
    override fun invoke(item: Any?): Any = (item as TorrentResult).detailUrl
}
