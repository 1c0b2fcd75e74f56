package results

import app.search.SearchViewModel
import app.state.TorrentInfo

/** The results screen's view model under the name ResultsScreen uses: SearchViewModel itself. */
typealias ResultsViewModel = SearchViewModel

/** The screen's state as ResultsScreen reads it. */
val SearchViewModel.state get() = uiStateFlow

/**
 * The name ResultsScreen uses to close the magnet dialog; it forwards to dismiss().
 */
fun SearchViewModel.dismissDialog() = dismiss()

/** One pager page per site tab. */
val TorrentInfo.pageCount get() = tabs.size

/** The "no download client" dialog shows while a magnet waits in it. */
val TorrentInfo.showDialog get() = magnetLink.isNotEmpty()
