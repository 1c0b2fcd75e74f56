package app.ref

import java.util.concurrent.atomic.AtomicInteger

/** Stand-ins for a coroutine-pool release handle and its counter (invented names app.ref.Releaser, CounterHolder). */
fun interface Releaser {
    fun release()
}

class CounterHolder {
    val counter = AtomicInteger()
}
