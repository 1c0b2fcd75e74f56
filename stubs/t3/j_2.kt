package t3

/** Stand-in for a play-services connection-failed listener (build name t3.j_2). */
interface j_2 {
    fun e(result: s3.b_2)
}
