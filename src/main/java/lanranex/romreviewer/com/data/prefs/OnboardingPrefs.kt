/*
 * Keeps one persisted flag, stored under the key isWelcomeFinished, recording whether the welcome
 * flow has been completed.
 */
package lanranex.romreviewer.com.data.prefs

import app.prefs.BooleanPreference
import app.prefs.WebsiteSettings

/**
 * Onboarding-completion flag.
 */
class OnboardingPrefs(settings: WebsiteSettings) {
    var isWelcomeFinished: Boolean by BooleanPreference(settings, KEY_WELCOME_FINISHED)

    private companion object {
        const val KEY_WELCOME_FINISHED = "isWelcomeFinished"
    }
}
