/*
 * Closed set of outcomes from UpdateChecker.check(): current, optional update, forced update, or
 * failure.
 */
package lanranex.romreviewer.com.domain.update

sealed interface UpdateStatus {
    data object UpToDate : UpdateStatus
    data class Available(val response: UpdateCheckResponse) : UpdateStatus
    data class Forced(val response: UpdateCheckResponse) : UpdateStatus
    data class Error(val throwable: Throwable) : UpdateStatus
}
