/*
 * Declares event, user-property and exception reporting that analytics backends implement.
 */
package lanranex.romreviewer.com.platform

interface AnalyticsService {
    fun logEvent(name: String, params: Map<String, String> = emptyMap())
    fun setUserProperty(key: String, value: String?)
    fun recordException(throwable: Throwable, message: String? = null)
}
