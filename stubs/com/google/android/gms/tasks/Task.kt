package com.google.android.gms.tasks

import java.util.concurrent.Executor

/**
 * Stand-in for play-services' Task (not served): a task that has already succeeded with [result];
 * a success listener gets the result on the executor it names, a failure listener is never called.
 */
class Task<T>(private val result: T) {
    fun addOnSuccessListener(executor: Executor, listener: OnSuccessListener<in T>): Task<T> {
        executor.execute { listener.onSuccess(result) }
        return this
    }

    /** This task has already succeeded, so [listener] is never called. */
    fun addOnFailureListener(listener: OnFailureListener): Task<T> = this
}
