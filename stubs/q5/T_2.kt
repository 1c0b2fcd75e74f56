package q5

/** Stand-in for kotlinx-serialization's JSON escape table (build name q5.T_2); a is indexed by char code. */
object T_2 {
    /**
     * Empty here, so any lookup throws, unlike the library's table.
     */
    val a: Array<String?> = arrayOfNulls(0)
}
