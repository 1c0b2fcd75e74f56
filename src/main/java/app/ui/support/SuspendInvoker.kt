package app.ui.support

import kotlinx.coroutines.CoroutineScope

// Runs the block; the scope it is called with is not used.
class SuspendInvoker(
    val block: suspend () -> Unit
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, so the block runs in the caller's coroutine without its own
     * scope.
     */
    override suspend fun invoke(p1:CoroutineScope) = block()
}
