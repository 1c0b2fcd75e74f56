package com.google.android.gms.common

/** Stand-in for play-services' ConnectionResult (not served): [errorCode] is its status code. */
class ConnectionResult(val errorCode: Int)
