package lanranex.romreviewer.com.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens a result row's link (a magnet or a page) with the app the user picks. */
class TorrentLinkOpener(private val context: Context) {
    fun openLink(link: String, title: String, searchManager: SearchManager?, activity: Activity) {
        // The chooser appears every time, even when only one app handles the link, and is titled
        // with the row's title.
        activity.startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse(link)), title))
    }
}
