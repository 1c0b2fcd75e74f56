package z

/** Stand-in for a nested-scroll dispatcher (build name z.h1_2): a dispatches a packed delta. */
class h1_2 {
    fun a(delta: Long, source: Int) {}
}
