/*
 * Implements analytics as a stateless singleton whose event, property and exception calls all
 * discard their input.
 */
package lanranex.romreviewer.com.platform

object NoopAnalyticsService : AnalyticsService {
    override fun logEvent(name: String, params: Map<String, String>) {
        // No-op.
    }

    override fun setUserProperty(key: String, value: String?) {
        // No-op.
    }

    override fun recordException(throwable: Throwable, message: String?) {
        // No-op.
    }
}
