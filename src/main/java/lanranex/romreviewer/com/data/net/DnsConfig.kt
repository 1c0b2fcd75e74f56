package lanranex.romreviewer.com.data.net

/**
 * How the shared client resolves names: over DNS-over-HTTPS at [providerUrl] when [enabled],
 * asking for IPv6 addresses too when [ipv6]; otherwise the system resolver.
 */
data class DnsConfig(val enabled: Boolean, val providerUrl: String, val ipv6: Boolean)
