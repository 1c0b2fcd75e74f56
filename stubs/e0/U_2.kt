package e0

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult

/** Stand-in for Compose's effects (build name e0.U_2): a is DisposableEffect(key). */
object U_2 {
    @JvmStatic
    fun a(key: Any?, effect: (Any?) -> Any?, composer: r) = (composer as w_2).draw {
        DisposableEffect(key) {
            val result = effect.invoke(Q_2(this)) as DisposableEffectResult
            onDispose { result.dispose() }
        }
    }

    /** rememberCoroutineScope's scope and LaunchedEffect: no screen here reaches them. */
    @JvmStatic
    fun g(context: kotlin.coroutines.CoroutineContext, composer: Any?): kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.CoroutineScope(context)

    @JvmStatic
    fun c(block: (Any?, Any?) -> Any?, composer: Any?, key: Any?) {}
}
