package lanranex.romreviewer.com.platform

interface MagnetHandoff {
    /**
     * Defaults to doing nothing when no app can open the link.
     */
    fun open(magnetOrUrl: String, onNotInstalled: () -> Unit = {})
    /** Open the URL directly in a specific package. Calls [onNotInstalled] if not found. */
    fun openInPackage(magnetOrUrl: String, packageName: String, onNotInstalled: () -> Unit)
    /** Open the full app's APK link, in the browser. */
    fun openApkUrl(apkUrl: String)
}
