package lanranex.romreviewer.com.data.prefs

import app.prefs.IntPreference
import app.prefs.WebsiteSettings

/**
 * Tracks the last version code the user has seen the
 * changelog for.
 */
class ChangelogPrefs(settings: WebsiteSettings) {
    /**
     * Zero is below any real version code, so a fresh install always counts as not having seen the
     * current changelog.
     */
    var lastSeenVersionCode: Int by IntPreference(settings, KEY_LAST_SEEN, 0)

    private companion object {
        const val KEY_LAST_SEEN = "lastSeenVersionCode"
    }
}
