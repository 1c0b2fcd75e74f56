package z

/** Stand-in for a scroll scope (build name z.h1_2): a its ScrollingLogic; a(delta, source) dispatches a packed delta. */
class h1_2(@JvmField val a: k1_2) {
    fun a(delta: Long, source: Int) {}
}
