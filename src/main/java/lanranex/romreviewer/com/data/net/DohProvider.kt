package lanranex.romreviewer.com.data.net

/**
 * The DNS-over-HTTPS providers offered in the settings; [url] is what DnsPrefs.providerUrl stores.
 */
enum class DohProvider(val label: String, val url: String) {
    /**
     * Changing a url leaves settings that stored the old one unmatched.
     */
    Cloudflare("Cloudflare", "https://cloudflare-dns.com/dns-query"),
    Google("Google", "https://dns.google/dns-query"),
    Quad9("Quad9", "https://dns.quad9.net/dns-query"),
}
