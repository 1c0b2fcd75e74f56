package app.measurement

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import app.coroutines.ContinuationReceiver
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Turns MeasurementManager callbacks into suspend functions; the web and deletion calls go to
 * MeasurementCompat instead.
 */
class MeasurementClient(context: Context) : MeasurementBase() {

    /**
     * Entry point for MeasurementManager API. App business logic use this
     * manager to interact with the Measurement API.
     */
    private val manager: MeasurementManager = context.getSystemService(
        MeasurementManager::class.java
    )

    /**
     * Not supported by this client; always throws.
     *
     * @param request a WebSourceRequest object
     */
    suspend fun registerWebSource(request: WebSourceRequest) {
        // An exception thrown here leaves this call before the coroutine is ever resumed.
        suspendCancellableCoroutine<Unit> {
            MeasurementCompat.registerWebSource()
        }
    }

    /**
     * Returns measurement API status.
     */
    suspend fun getStatus(): Int {
        // No cancellation handler is registered, so cancelling the caller only stops the wait; the
        // manager request still runs and its late result is dropped. Only the receiver resumes the
        // continuation.
        return suspendCancellableCoroutine { continuation ->
            manager.getMeasurementApiStatus(
                /* executor = */ DirectExecutor(),
                /* outcomeReceiver = */ ContinuationReceiver(continuation)
            )
        }
    }

    /**
     * Register an attribution source.
     *
     * @param attributionSource The URI to be registered as a source.
     * @param event The metadata related to the registration request.
     * */
    suspend fun registerSource(attributionSource: Uri, event: InputEvent): Unit =
        suspendCancellableCoroutine { continuation ->
            manager.registerSource(
                /* attributionSource = */ attributionSource,
                /* inputEvent = */ event,
                /* executor = */ DirectExecutor(),
                /* callback = */ ContinuationReceiver(continuation)
            )
        }

    /**
     * Register an attribution trigger.
     *
     * @param trigger The URI to be registered as a trigger.
     * */
    suspend fun registerTrigger(trigger: Uri): Unit =
        suspendCancellableCoroutine { continuation ->
            manager.registerTrigger(
                /* trigger = */ trigger,
                /* executor = */ DirectExecutor(),
                /* callback = */ ContinuationReceiver(continuation)
            )
        }

    /**
     * Not supported by this client; always throws.
     *
     * @param request a WebTriggerRequest object
     */
    suspend fun registerWebTrigger(request: WebTriggerRequest) {
        // An exception thrown here leaves this call before the coroutine is ever resumed.
        suspendCancellableCoroutine<Unit> {
            MeasurementCompat.registerWebTrigger()
        }
    }

    /**
     * Not supported by this client; always throws.
     *
     * @param deletionRequest a DeletionRequest object
     */
    suspend fun deleteRegistrations(deletionRequest: DeletionRequest) {
        // An exception thrown here leaves this call before the coroutine is ever resumed.
        suspendCancellableCoroutine<Unit> {
            MeasurementCompat.deleteRegistrations()
        }
    }
}
