/*
 * Exposes one update address property, delegated to a string preference under a private key, with
 * a public default constant.
 */
package lanranex.romreviewer.com.data.prefs

import app.prefs.StringPreference
import app.prefs.WebsiteSettings

class UpdatePrefs(settings: WebsiteSettings) {

    var updateUrl by StringPreference(settings, KEY_UPDATE_URL, DEFAULT_UPDATE_URL)

    companion object {
        const val DEFAULT_UPDATE_URL = "https://updates.example/app/update.json"
        private const val KEY_UPDATE_URL = "updateUrl"
    }
}
