package theme

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appearance.AppearanceStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import lanranex.romreviewer.com.data.prefs.DnsPrefs

/**
 * Theme mode (read by the activity's theme) and DNS-over-HTTPS settings. DNS changes are stored
 * and reach the shared HTTP client at the next start.
 */
class SettingsViewModel(private val appearance: AppearanceStore, private val dns: DnsPrefs) : ViewModel() {
    val themeMode: StateFlow<ThemeMode> = appearance.themeMode

    /**
     * Seeded from the stored DNS values. Its themeMode is always replaced in the combine below.
     */
    private val dnsState = MutableStateFlow(SettingsState(themeMode.value, dns.enabled, dns.providerUrl, dns.ipv6))
    /**
     * Eagerly starts collecting at creation, so state.value is current before the screen collects.
     * Its first value is dnsState's.
     */
    val state: StateFlow<SettingsState> = combine(themeMode, dnsState) { mode, s -> s.copy(themeMode = mode) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, dnsState.value)

    fun setThemeMode(mode: ThemeMode) = appearance.setThemeMode(mode)

    /**
     * The values are stored first, then the shown state is updated. The HTTP client sees them only
     * at the next start.
     */
    fun setDns(enabled: Boolean, providerUrl: String, ipv6: Boolean) {
        dns.enabled = enabled
        dns.providerUrl = providerUrl
        dns.ipv6 = ipv6
        dnsState.update { it.copy(dnsEnabled = enabled, dnsProvider = providerUrl, ipv6 = ipv6) }
    }
}
