/*
 * Adapts a no-argument function to a one-argument form, with kind choosing how argument and result
 * combine. Kind 0 returns the result cast to Outcome. Kind 1 feeds the numeric result, as a float,
 * to the animator. Kind 1 and the default return Unit.
 */
package app.ui.support

import app.animation.Animator
import app.core.Outcome
import io.ktor.util.collections.ConcurrentMap
import io.ktor.utils.io.ByteWriteChannelOperationsKt

class ThunkAdapter(val function: () -> Any?,val kind: Int) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        when(kind) {
            0 -> return function.invoke() as Outcome<Any>
            1 -> (p0 as Animator).update((function.invoke() as Number).toFloat())
            2 -> return ConcurrentMap.b(function, p0)
            3 -> return ByteWriteChannelOperationsKt.a(function, p0 as Throwable)
            else -> function.invoke()
        }; return Unit
    }
}
