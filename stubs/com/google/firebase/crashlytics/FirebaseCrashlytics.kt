package com.google.firebase.crashlytics

/**
 * Stand-in for Firebase Crashlytics (not served): keeps the log lines and exceptions it is
 * handed in [logs] and [exceptions].
 */
class FirebaseCrashlytics private constructor() {
    val logs: MutableList<String> = mutableListOf()
    val exceptions: MutableList<Throwable> = mutableListOf()

    fun log(message: String) {
        logs += message
    }

    fun recordException(throwable: Throwable) {
        exceptions += throwable
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
