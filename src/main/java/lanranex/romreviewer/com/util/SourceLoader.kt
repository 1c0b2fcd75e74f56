package lanranex.romreviewer.com.util

import android.content.Context
import lanranex.romreviewer.com.data.prefs.SiteUrlPrefs
import lanranex.romreviewer.com.data.prefs.createAppSettings

/** The addresses of the legacy search screen's sources, from the "website" settings. */
class SourceLoader(context: Context) {
    /**
     * Each SourceLoader builds its own settings objects.
     */
    val site = SiteUrlPrefs(createAppSettings(context).website)
}
