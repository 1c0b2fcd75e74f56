package com.google.android.gms.common.api.internal

/** Stand-in for play-services' ConnectionCallbacks (not served); onConnected without its Bundle, which nothing reads. */
interface ConnectionCallbacks {
    fun onConnectionSuspended(cause: Int)

    fun onConnected()
}
