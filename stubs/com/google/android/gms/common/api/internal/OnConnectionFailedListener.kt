package com.google.android.gms.common.api.internal

import com.google.android.gms.common.ConnectionResult

/** Stand-in for play-services' OnConnectionFailedListener (not served). */
interface OnConnectionFailedListener {
    fun onConnectionFailed(result: ConnectionResult)
}
