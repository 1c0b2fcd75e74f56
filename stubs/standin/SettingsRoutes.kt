package standin

import lanranex.romreviewer.com.data.prefs.SiteUrlPrefs

/**
 * Stand-in for the app's privacy-policy page (`/privacy.html`), which the privacy route shows;
 * [pointPrivacyUrl] points the stored policy URL at it.
 */
object SettingsRoutes {
    fun register() {
        StandInServer.routes["/privacy.html"] = { _ ->
            Response.html("<html><body><h1>Privacy policy</h1><p>Searches stay on this device.</p></body></html>")
        }
    }

    fun pointPrivacyUrl(prefs: SiteUrlPrefs, base: String) {
        prefs.privacyPolicyUrl = "$base/privacy.html"
    }
}
