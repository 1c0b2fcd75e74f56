package app.search.ui

/** The home screen's model as the hand-off button names it: the home view model itself. */
typealias MagnetScreenModel = MagnetState
