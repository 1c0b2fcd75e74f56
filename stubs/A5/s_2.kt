package A5

import java.util.concurrent.ConcurrentLinkedQueue

/** Stand-in for OkHttp's connection pool (build name A5.s_2): d its connections, b its cleanup queue. */
class s_2(val b: z5.d_2) {
    val d: MutableCollection<Any> = ConcurrentLinkedQueue()
}
