/*
 * Drives one back gesture through a channel. e() resets state and, when a() holds, opens a
 * buffered channel and launches a coroutine in scope that hands it to progressCollector. d()
 * pushes each event. c() closes the channel so the flow ends, building a channel and job first if
 * none exist. b() cancels both and clears them.
 */
package backhandler

import androidx.activity.BackEventCompat

import e.b_2

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

/**
 * A [b_2] that forwards back events into a channel and hands them to
 * [progressCollector] as a [Flow]. The channel is cancelled when the
 * gesture is cancelled and closed when it completes.
 */
class BackProgressHandler(
    val scope: CoroutineScope,
    owner: PredictiveBackHandlerInfo
) : b_2(owner) {
    var channel: Channel<BackEventCompat>? = null
    var job: Job? = null
    var active = false
    /**
     * The default collector drains the whole flow, so the completion flag gets set and the check
     * after it passes.
     */
    var progressCollector: suspend (Flow<BackEventCompat>) -> Unit = { flow ->
        flow.collect()
    }

    override fun b() {
        channel?.cancel(CancellationException("onBack cancelled"))
        job?.cancel()
        channel = null
        job = null
        active = false
    }

    override fun c() {
        if (channel != null && !active) {
            // If progress was not started but back is pressed, dispose.
            b()
        }
        if (channel == null) {
            active = false
            channel = Channel<BackEventCompat>(Channel.BUFFERED)
            job = scope.launch {
                if (!a()) return@launch
                var collected = false
                progressCollector(
                    channel!!.consumeAsFlow()
                        .onCompletion { collected = true }
                )
                // Throws IllegalStateException when progressCollector returns without the flow
                // having completed, for example if it never collects it.
                check(collected) { "You must collect the progress flow" }
            }
        }
        channel?.close()
        active = false
    }

    override fun d(backEvent: BackEventCompat) {
        // trySend never suspends. With no channel the event is dropped, and a closed channel
        // rejects it.
        channel?.trySend(backEvent)
    }

    override fun e() {
        b()
        if (a()) {
            active = true
            channel =
                Channel<BackEventCompat>(Channel.BUFFERED)
            job = scope.launch {
                if (!a()) return@launch
                var collected = false
                progressCollector(
                    channel!!.consumeAsFlow()
                        .onCompletion { collected = true }
                )
                check(collected) { "You must collect the progress flow" }
            }
        }
    }

    fun updateEnabled(enable: Boolean) {
        if (!enable && a()) {
            // The local copy lets job be smart-cast. b() resets state only when the gesture's
            // coroutine has already finished.
            val job = job
            if (job != null && !job.isActive) {
                b()
            }
        }
        a.f(enable)
        b.f(enable)
    }
}
