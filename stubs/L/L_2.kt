package L

import androidx.compose.runtime.DisposableEffectResult

/** Stand-in for an empty onDispose result (build name L.L_2): nothing to undo. */
class L_2(private val kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}
