/*
 * Lets only the newest of overlapping runs that share a slot continue, cancelling the run it
 * displaces.
 */
package app.race

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job

class LatestJobRunner<T, R>(
    private val block: CoroutineScope.() -> T,
    private val slot: AtomicReference<Slot?>,
    private val action: suspend (T) -> R,
) {
    suspend fun run(scope: CoroutineScope): R {
        val next = Slot(
            job = scope.coroutineContext.job,
            value = block(scope),
        )
        // Only the latest run may proceed: cancel the one it replaces first.
        val current = slot.getAndSet(next)
        // Waits for the displaced run to finish before this action starts.
        current?.job?.cancelAndJoin()
        try {
            return action(next.value)
        } finally {
            // Clears only this run's entry; a newer run's entry stays.
            slot.compareAndSet(next, null)
        }
    }
}
