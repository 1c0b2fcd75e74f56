package com.google.android.gms.common.internal

import com.google.android.gms.common.ConnectionResult

/** Stand-in for play-services' BaseGmsClient (not served): its failure listener and the calls made on it. */
open class BaseGmsClient {
    var onConnectionFailedListener: BaseOnConnectionFailedListener? = null

    fun getRemoteService(accountAccessor: Any?, scopes: Any?) {}

    /**
     * Null in this stub, where the library answers a set of scopes.
     */
    fun getScopes(): Any? = null

    /** Stand-in for BaseGmsClient.BaseConnectionCallbacks: suspended, connected (without its Bundle, which nothing reads). */
    interface BaseConnectionCallbacks {
        fun onConnectionSuspended(cause: Int)

        fun onConnected()
    }

    /** Stand-in for BaseGmsClient.BaseOnConnectionFailedListener. */
    interface BaseOnConnectionFailedListener {
        fun onConnectionFailed(result: ConnectionResult)
    }

    /** Stand-in for BaseGmsClient.ConnectionProgressReportCallbacks. */
    interface ConnectionProgressReportCallbacks {
        fun onReportServiceBinding(result: ConnectionResult)
    }
}
