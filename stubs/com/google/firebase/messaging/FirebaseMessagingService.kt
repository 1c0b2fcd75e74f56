package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Stand-in for Firebase's messaging service (not served): a plain Service whose subclass gets
 * each message through [onMessageReceived] and new tokens through [onNewToken].
 */
abstract class FirebaseMessagingService : Service() {
    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    /**
     * Null in this stub, where the library's messaging service returns a binder.
     */
    override fun onBind(intent: Intent?): IBinder? = null
}
