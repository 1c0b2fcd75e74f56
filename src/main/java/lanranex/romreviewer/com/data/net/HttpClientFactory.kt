package lanranex.romreviewer.com.data.net

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.dnsoverhttps.DnsOverHttps

/**
 * Builds the one HttpClient the app shares: OkHttp underneath, JSON bodies through
 * kotlinx.serialization (keys the models don't name are skipped), and names resolved over
 * DNS-over-HTTPS when the config turns it on and its provider URL parses.
 */
class HttpClientFactory {
    /**
     * The config is read once, here; a changed DnsConfig needs a new client.
     */
    fun create(dns: DnsConfig): HttpClient = HttpClient(OkHttp) {
        engine {
            config {
                // An unparsable URL silently falls back to the system resolver rather than
                // failing.
                val provider = dns.providerUrl.toHttpUrlOrNull()
                if (dns.enabled && provider != null) {
                    // The plain bootstrap client resolves the provider's own host through the
                    // system DNS.
                    dns(
                        DnsOverHttps.Builder().client(OkHttpClient()).url(provider).includeIPv6(dns.ipv6).build(),
                    )
                }
            }
        }
        install(ContentNegotiation) {
            json(Json { ignoreUnknownKeys = true; isLenient = true })
        }
    }
}
