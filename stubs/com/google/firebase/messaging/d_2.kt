package com.google.firebase.messaging

import androidx.activity.result.ActivityResultCallback

/** Stand-in for the notification-permission result callback (build name com.google.firebase.messaging.d_2, kind 5): the answer needs no action. */
class d_2(private val kind: Int) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {}
}
