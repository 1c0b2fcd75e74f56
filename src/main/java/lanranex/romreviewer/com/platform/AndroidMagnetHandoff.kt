package lanranex.romreviewer.com.platform

import android.content.Context
import android.content.Intent
import android.net.Uri

class AndroidMagnetHandoff(
    private val context: Context
) : MagnetHandoff {

    /**
     * Always shows a chooser so the user picks the torrent app; a magnet link that no app opens, or
     * a failed launch, is reported through onNotInstalled.
     */
    override fun open(magnetOrUrl: String, onNotInstalled: () -> Unit) {
        val magnetIntent = Intent(Intent.ACTION_VIEW, Uri.parse(magnetOrUrl)).apply {
            // NEW_TASK is set on both intents because the context may not be an Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // The chooser itself always starts, so a magnet link that nothing handles is caught here.
        if (magnetOrUrl.startsWith("magnet:", ignoreCase = true) && magnetIntent.resolveActivity(context.packageManager) == null) {
            return onNotInstalled()
        }
        val chooser = Intent.createChooser(magnetIntent, "Open with").apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(chooser)
        } catch (_: Exception) {
            onNotInstalled()
        }
    }

    override fun openInPackage(
        magnetOrUrl: String,
        packageName: String,
        onNotInstalled: () -> Unit
    ) {
        // If given a magnet link, send as magnet URI.
        // If given any other URL, send it as plain text.
        val intent = if (magnetOrUrl.startsWith("magnet:", ignoreCase = true)) {
            Intent(Intent.ACTION_VIEW, Uri.parse(magnetOrUrl))
        } else {
            Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, magnetOrUrl)
            }
        }
        // Pinning the package makes startActivity throw when that app is absent, which triggers
        // onNotInstalled.
        intent.setPackage(packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (_: Exception) {
            onNotInstalled()
        }
    }

    override fun openApkUrl(apkUrl: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(apkUrl)).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // With no browser there is nothing else to offer, so a failed launch is dropped.
        runCatching { context.startActivity(intent) }
    }
}
