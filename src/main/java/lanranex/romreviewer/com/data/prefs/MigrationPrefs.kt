package lanranex.romreviewer.com.data.prefs

import app.prefs.BooleanPreference
import app.prefs.WebsiteSettings

/**
 * Tracks whether this install has been migrated from v1.
 */
class MigrationPrefs(settings: WebsiteSettings) {
    /**
     * The key is persisted; renaming it makes every install look unmigrated again.
     */
    var isMigratedFromV1: Boolean by BooleanPreference(settings, KEY)

    private companion object {
        const val KEY = "migrated_from_v1"
    }
}
