package com.google.firebase.messaging

import com.google.android.gms.tasks.Task

/**
 * Stand-in for Firebase Cloud Messaging (not served): there is no push server here, so it keeps
 * the topics it is asked to join in [topics] and answers a fixed token.
 */
class FirebaseMessaging private constructor() {
    val topics: MutableSet<String> = linkedSetOf()

    val token: Task<String>
        get() = Task("stand-in-token")

    fun subscribeToTopic(topic: String): Task<Void?> {
        topics += topic
        return Task(null)
    }

    fun unsubscribeFromTopic(topic: String): Task<Void?> {
        topics -= topic
        return Task(null)
    }

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
