/*
 * Sends events and user properties to Firebase Analytics and exceptions to Crashlytics, getting
 * each instance once at construction. An instance that cannot be obtained is left null, and the
 * calls that need it then do nothing.
 */
package lanranex.romreviewer.com.platform

import android.content.Context
import android.os.Bundle
import android.util.Log

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

class FirebaseAnalyticsService(
    context: Context
) : AnalyticsService {
    private val analytics = runCatching { FirebaseAnalytics.getInstance(context) }
        .onFailure { Log.w(TAG, "Firebase Analytics unavailable", it) }
        .getOrNull()
    private val crashlytics = runCatching { FirebaseCrashlytics.getInstance() }
        .onFailure { Log.w(TAG, "Crashlytics unavailable", it) }
        .getOrNull()

    override fun logEvent(name: String, params: Map<String, String>) {
        val bundle = Bundle().apply {
            // Every parameter is stored as a string, and an empty map sends the event with an
            // empty bundle.
            params.forEach { (key, value) ->
                putString(key, value)
            }
        }
        analytics?.logEvent(name, bundle)
    }

    override fun setUserProperty(key: String, value: String?) {
        analytics?.setUserProperty(key, value)
    }

    override fun recordException(throwable: Throwable, message: String?) {
        crashlytics?.apply {
            // A null message adds no log line; otherwise the message is logged before the
            // exception is recorded.
            if (message != null) {
                log(message)
            }
            recordException(throwable)
        }
    }

    private companion object {
        private const val TAG = "TvAnalytics"
    }
}
