package q5

/** Stand-in for kotlinx-serialization's JSON writer (build name q5.q_2): char, quoted, plain, long. */
interface q_2 {
    fun l(value: Char)

    fun o(text: String)

    fun t(text: String)

    fun writeLong(value: Long)
}
