package standin

/** Stand-in for the app's privacy-policy page (`/privacy.html`), which the privacy route shows. */
object SettingsRoutes {
    fun register() {
        StandInServer.routes["/privacy.html"] = { _ ->
            Response.html("<html><body><h1>Privacy policy</h1><p>Searches stay on this device.</p></body></html>")
        }
    }
}
