/*
 * Fetches an update descriptor from the URL held in prefs and compares its code with the installed
 * versionCode to choose an UpdateStatus. Each check() makes one GET and keeps no state between
 * calls.
 */
package lanranex.romreviewer.com.domain.update

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.coroutines.CancellationException
import lanranex.romreviewer.com.data.prefs.UpdatePrefs
import lanranex.romreviewer.com.platform.AppInfo

class UpdateChecker(
    private val client: HttpClient,
    private val prefs: UpdatePrefs,
    private val appInfo: AppInfo,
) {
    suspend fun check(): UpdateStatus = try {
        // Any failure, network or parsing, becomes UpdateStatus.Error, so callers never see an
        // exception from check() but the coroutine's own cancellation.
        val response: UpdateCheckResponse = client.get(prefs.updateUrl).body()
        when {
            // Equal codes count as current: a server code of 42 against an installed 42 gives
            // UpToDate, and forceUpdate is only consulted when the server code is higher.
            response.code <= appInfo.versionCode -> UpdateStatus.UpToDate
            response.forceUpdate                 -> UpdateStatus.Forced(response)
            else                                 -> UpdateStatus.Available(response)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        UpdateStatus.Error(e)
    }
}
