/*
 * Implements push as a singleton whose init and topic calls all do nothing.
 */
package lanranex.romreviewer.com.platform

object NoopPushService : PushService {
    override fun init() {
        // No-op.
    }

    override fun subscribeTopic(topic: String) {
        // No-op.
    }

    override fun unsubscribeTopic(topic: String) {
        // No-op.
    }
}
