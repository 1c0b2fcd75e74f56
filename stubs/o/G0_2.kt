package o

/** Stand-in for a page-change listener (build name o.G0_2): the members the app implements. */
interface G0_2 {
    fun n(state: Int)

    fun s(position: Int)

    fun u(position: Int, offset: Float)
}
