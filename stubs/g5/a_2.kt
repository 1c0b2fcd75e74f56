package g5

/** Stand-in for a string builder (build name g5.a_2). */
class a_2 {
    val builder = StringBuilder()
}
