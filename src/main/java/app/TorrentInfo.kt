package app

/** The results screen's state under the name the magnet hand-off reads: app.state.TorrentInfo. */
typealias TorrentInfo = app.state.TorrentInfo
