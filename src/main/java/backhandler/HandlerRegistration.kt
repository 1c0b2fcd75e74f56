package backhandler

import androidx.compose.runtime.DisposableEffectResult

/** What registering a back handler on a dispatcher returns: disposing it cancels the handler's gesture. */
class HandlerRegistration(val target: c2.h_2, val handler: BackProgressHandler, val kind: Int) : DisposableEffectResult {
    /**
     * target and kind are not read on dispose.
     */
    override fun dispose() = handler.b()
}
