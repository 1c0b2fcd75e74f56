package lanranex.romreviewer.com.domain.grabber

import app.prefs.DelegatingHolder
import app.prefs.StringPreference
import app.prefs.WebsiteSettings
import io.ktor.client.HttpClient
import io.ktor.client.request.forms.submitForm
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ParametersBuilder
import io.ktor.http.parameters
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import lanranex.romreviewer.com.platform.AppInfo

/**
 * Fetches the encrypted site config, stores the site URLs it names in the website settings
 * (under their settings keys) and reports when the server blocks this app.
 */
class GrabberService(
    private val client: HttpClient,
    private val website: WebsiteSettings,
    private val appInfo: AppInfo,
) : Grabber() {

    /** Where the config comes from; kept in the same website settings it fills. */
    var configUrl: String by StringPreference(website, KEY_CONFIG_URL, DEFAULT_CONFIG_URL)

    sealed interface Result {
        /** The config was read and [count] site URLs stored. */
        data class Stored(val count: Int) : Result

        /** The server stops this app; the user is sent to the full app at [apkUrl]. */
        data class Blocking(val apkUrl: String) : Result

        // Carries the exception behind a network, decryption or parse failure.
        data class Failed(val error: Throwable) : Result
    }

    /**
     * A blocking config is reported before anything is stored; any failure, network, decryption
     * or parsing, becomes [Result.Failed].
     */
    suspend fun fetchAndStore(): Result = try {
        // submitForm POSTs the form as a URL-encoded body.
        val encrypted = client.submitForm(configUrl, parameters { appendConfigForm(this@GrabberService, this) }).bodyAsText()
        val config = Json.parseToJsonElement(AesCbcDecrypt.decrypt(encrypted, CONFIG_KEY)).jsonObject
        // A missing or false "blocked" means not blocked. A non-boolean value throws and ends as
        // Failed.
        if (config["blocked"]?.jsonPrimitive?.boolean == true) {
            // A blocking config without "apk_url" throws and is reported as Failed.
            Result.Blocking(config.getValue("apk_url").jsonPrimitive.content)
        } else {
            // A missing "sites" stores nothing and gives Stored(0). A value that is not an object
            // ends as Failed.
            val sites = config["sites"]?.jsonObject.orEmpty()
            // website must be a DelegatingHolder. If a save fails partway, the URLs already saved
            // stay saved.
            sites.forEach { (key, url) -> (website as DelegatingHolder).saveString(key, url.jsonPrimitive.content) }
            Result.Stored(sites.size)
        }
    } catch (e: CancellationException) {
        // Rethrown so a cancelled caller stops instead of getting Failed.
        throw e
    } catch (e: Exception) {
        Result.Failed(e)
    }

    companion object {
        private const val KEY_CONFIG_URL = "grabberurl"
        const val DEFAULT_CONFIG_URL = "https://config.example/app/sites"

        /** The key the config is encrypted with (AES-256-CBC, see [AesCbcDecrypt]). */
        internal const val CONFIG_KEY = "tv-grabber-config-key-2026-01-ab"

        /** The form sent with the config request: the app's version code. */
        @JvmStatic
        fun appendConfigForm(grabber: GrabberService, builder: ParametersBuilder) {
            builder.append("version_code", grabber.appInfo.versionCode.toString())
        }
    }
}
