package theme

/** What the settings screen shows: the theme mode and the DNS-over-HTTPS settings. */
data class SettingsState(
    val themeMode: ThemeMode,
    val dnsEnabled: Boolean,
    val dnsProvider: String,
    val ipv6: Boolean,
)
