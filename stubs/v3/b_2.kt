package v3

/** Stand-in for a play-services connection-progress callback (build name v3.b_2). */
interface b_2 {
    fun k(result: s3.b_2)
}
