/*
 * Exposes DNS-over-HTTPS settings as Kotlin properties delegated to WebsiteSettings entries under
 * fixed keys.
 */
package lanranex.romreviewer.com.data.prefs

import app.prefs.BooleanPreference
import app.prefs.StringPreference
import app.prefs.WebsiteSettings

/**
 * DNS-over-HTTPS preferences: on/off switch, provider URL and IPv6 flag.
 */
class DnsPrefs(settings: WebsiteSettings) {
    var enabled: Boolean by BooleanPreference(settings, KEY_DNS_ENABLED)

    /**
     * Falls back to DEFAULT_PROVIDER when no URL has been stored.
     */
    var providerUrl: String by StringPreference(settings, KEY_DNS_PROVIDER, DEFAULT_PROVIDER)

    var ipv6: Boolean by BooleanPreference(settings, KEY_IPV6)

    companion object {
        private const val KEY_DNS_ENABLED = "dns"
        private const val KEY_DNS_PROVIDER = "dns_provider"
        private const val KEY_IPV6 = "ipv6"

        // Public, unlike the keys, so code outside this class can use it.
        const val DEFAULT_PROVIDER = "https://cloudflare-dns.com/dns-query"
    }
}
