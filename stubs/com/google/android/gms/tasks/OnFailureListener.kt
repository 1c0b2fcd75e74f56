package com.google.android.gms.tasks

/** Stand-in for play-services' OnFailureListener (not served). */
fun interface OnFailureListener {
    fun onFailure(error: Exception)
}
