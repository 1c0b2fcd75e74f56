package com.google.firebase.messaging

import android.net.Uri

/**
 * Stand-in for Firebase's RemoteMessage (not served): the data payload and the optional
 * notification payload it was built with.
 */
class RemoteMessage(val data: Map<String, String>, val notification: Notification? = null) {
    class Notification(val title: String?, val body: String?, val imageUrl: Uri? = null)
}
