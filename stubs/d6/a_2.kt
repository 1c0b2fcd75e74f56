package d6

/** Stand-in for a per-thread context-map adapter (build name d6.a_2): the members the app implements. */
interface a_2 {
    fun clear()

    fun m(contextMap: Map<String, String>)

    fun q(): Map<String, String>?
}
