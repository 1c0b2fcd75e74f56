package splash

import lanranex.romreviewer.com.domain.grabber.GrabberService

/**
 * destination and blocking are set exclusively: the view model fills one of them, never both.
 */
data class SplashState(
    val loading: Boolean,
    val destination: String?,
    val blocking: GrabberService.Result.Blocking?,
)
