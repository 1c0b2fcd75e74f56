package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

/**
 * Stand-in for Firebase Analytics (not served): keeps the events and user properties it is
 * handed in [events] and [userProperties].
 */
class FirebaseAnalytics private constructor() {
    val events: MutableList<Pair<String, Bundle>> = mutableListOf()
    val userProperties: MutableMap<String, String?> = linkedMapOf()

    fun logEvent(name: String, params: Bundle?) {
        events += name to (params ?: Bundle())
    }

    fun setUserProperty(name: String, value: String?) {
        userProperties[name] = value
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
