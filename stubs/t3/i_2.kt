package t3

/** Stand-in for a play-services connection callback (build name t3.i_2). */
interface i_2 {
    fun c(cause: Int)

    fun d()
}
