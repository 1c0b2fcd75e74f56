/*
 * Loads trending results into MagnetState, raising its loading flag around the fetch and storing
 * an empty list if the fetch fails.
 */
package app.search.ui

internal class FetchTrendingContinuation(
    val viewModel: MagnetState,
) {
    suspend operator fun invoke() {
        viewModel.trendingLoadingFlow.value = true
        val result = runCatching { viewModel.trendingService.fetchAll() }
        viewModel.trendingFlow.value = result.getOrDefault(emptyList())
        viewModel.trendingLoadingFlow.value = false
    }
}
