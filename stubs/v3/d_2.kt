package v3

/** Stand-in for a play-services connection callback (build name v3.d_2): suspended, connected. */
interface d_2 {
    fun c(cause: Int)

    fun d()
}
