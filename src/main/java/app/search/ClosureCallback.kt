package app.search

import kotlinx.coroutines.flow.update

/**
 * What opening a result does when no app takes the link. Kind 2: the chosen download client is not
 * installed, so the dialog offers the magnet to any app; kind 3: no app at all, so an error shows.
 */
class ClosureCallback(val viewModel: SearchViewModel, val magnet: String, val kind: Int) : () -> Unit {
    /**
     * Every kind other than 2 shows the error, not only kind 3.
     */
    override fun invoke() = when (kind) {
        // A non-empty magnetLink is what the dialog waits for. Empty means there is none.
        2 -> viewModel.uiState.update { it.copy(magnetLink = magnet) }
        else -> viewModel.uiState.update { it.copy(error = "No app can open this link") }
    }
}
