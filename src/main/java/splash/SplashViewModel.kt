package splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import lanranex.romreviewer.com.data.prefs.OnboardingPrefs
import lanranex.romreviewer.com.domain.grabber.GrabberService

class SplashViewModel(
    private val onboarding: OnboardingPrefs,
    private val grabber: GrabberService,
) : ViewModel() {

    private val state = MutableStateFlow(SplashState(loading = true, destination = null, blocking = null))
    val uiState: StateFlow<SplashState> = state.asStateFlow()

    init {
        viewModelScope.launch {
            // A fetch slower than 5000 ms yields null and is treated like any non-blocking result,
            // so the splash never waits longer than this.
            val result = withTimeoutOrNull(5000L) {
                grabber.fetchAndStore()
            }
            // Only Blocking stops navigation; any other result, including a timeout, moves on by
            // the onboarding flag.
            when (result) {
                is GrabberService.Result.Blocking -> state.update {
                    it.copy(loading = false, blocking = result)
                }
                else -> {
                    // Read only after the fetch finishes or times out, so the choice between home
                    // and welcome reflects the flag at that moment.
                    val dest = if (onboarding.isWelcomeFinished) DEST_HOME else DEST_WELCOME
                    state.update { it.copy(loading = false, destination = dest) }
                }
            }
        }
    }

    companion object {
        const val DEST_HOME = "home"
        const val DEST_WELCOME = "welcome"
    }
}
