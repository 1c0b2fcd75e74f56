package v3

/** Stand-in for a play-services connection-failed listener (build name v3.c_2). */
interface c_2 {
    fun e(result: s3.b_2)
}
