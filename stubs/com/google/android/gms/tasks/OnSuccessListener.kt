package com.google.android.gms.tasks

/** Stand-in for play-services' OnSuccessListener (not served). */
fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}
