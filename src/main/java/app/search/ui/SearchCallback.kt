/*
 * Handles a chosen phrase: kind 0 stores it, trims it and, if anything is left, records and
 * forwards the trimmed text, while other kinds store and forward it unchanged and unrecorded.
 */
package app.search.ui

class SearchCallback(
    private val viewModel: MagnetState,
    private val onResult: (String) -> Unit,
    private val kind: Int,
) : Function1<String, Unit> {
    override fun invoke(phrase: String) {
        when (kind) {
            0 -> {
                viewModel.setQuery(phrase)
                val query = phrase.trim()
                if (query.isNotEmpty()) {
                    viewModel.history.record(query)
                    onResult(query)
                }
            }
            else -> {
                viewModel.setQuery(phrase)
                onResult(phrase)
            }
        }
    }
}
