package lanranex.romreviewer.com.data.prefs

import app.prefs.BooleanPreference
import app.prefs.StringPreference
import app.prefs.WebsiteSettings

/**
 * Preferred download client. [effectivePackage] returns blank when the
 * "use specific app" toggle is off.
 */
class DownloadClientPrefs(settings: WebsiteSettings) {
    /**
     * Keys concatenate without a separator, giving "download_clientenabled" and similar; changing
     * that loses stored values.
     */
    var enabled: Boolean by BooleanPreference(settings, "download_client" + "enabled")
    var packageName: String by StringPreference(settings, "download_client" + "package_name", "")
    var storeUrl: String by StringPreference(settings, "download_client" + "store_url", "")
    /**
     * Blank means no specific app; a saved package name is ignored while the toggle is off.
     */
    val effectivePackage: String get() = if (enabled) packageName else ""
}
