package onboarding

import androidx.lifecycle.ViewModel
import lanranex.romreviewer.com.data.prefs.OnboardingPrefs

/** Welcome screen: finishing it stores the flag the splash reads to go home next time. */
class OnboardingStateViewModel(private val prefs: OnboardingPrefs) : ViewModel() {
    fun finishWelcome() {
        // Only sets the flag; leaving the screen is up to the caller.
        prefs.isWelcomeFinished = true
    }
}
