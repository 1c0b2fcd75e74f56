/*
 * Connects the push interface to Firebase Cloud Messaging. init subscribes to the default news
 * topic and asks for the device token, which is logged on the main thread. subscribe and
 * unsubscribe pass topic changes to Firebase and log any failure instead of throwing it.
 */
package lanranex.romreviewer.com.platform

import android.util.Log

import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.messaging.FirebaseMessaging

class FcmPushService : PushService {
    override fun init() {
        subscribeTopic(DEFAULT_NEWS_TOPIC)
        // The token arrives asynchronously, and only success is handled, so a failed fetch logs
        // nothing.
        FirebaseMessaging.getInstance().token.addOnSuccessListener(
            TaskExecutors.MAIN_THREAD
        ) { token ->
            logToken(token)
        }
    }

    override fun subscribeTopic(topic: String) {
        // Subscription errors, thrown or reported later by the task, are logged rather than thrown,
        // so push setup never crashes the caller.
        runCatching {
            FirebaseMessaging.getInstance().subscribeToTopic(topic)
                .addOnFailureListener { error -> Log.w(TAG, "Failed to subscribe to $topic", error) }
        }.onFailure { error ->
            Log.w(TAG, "Failed to subscribe to $topic", error)
        }
    }

    override fun unsubscribeTopic(topic: String) {
        // Works like subscribeTopic: both an error thrown here and a task that fails later end in
        // a warning log.
        runCatching {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
                .addOnFailureListener { error -> Log.w(TAG, "Failed to unsubscribe from $topic", error) }
        }.onFailure { error ->
            Log.w(TAG, "Failed to unsubscribe from $topic", error)
        }
    }

    companion object {
        private const val TAG = "TvFcm"
        const val DEFAULT_NEWS_TOPIC = "news"

        private fun logToken(token: String) {
            Log.d(TAG, "FCM token: $token")
        }
    }
}
