/*
 * Load status: Loading, Success carrying data, or Error carrying the throwable.
 */
package lanranex.romreviewer.com.domain.search.model

sealed interface LoadState<out T> {
    data object Loading : LoadState<Nothing>
    data class Success<T>(val data: T) : LoadState<T>
    data class Error(val throwable: Throwable) : LoadState<Nothing>
}
