package g5

/** Stand-in for the string-builder helpers (build name g5.s_2): k appends a char code, l a range of text. */
object s_2 {
    fun k(builder: a_2, code: Int) {
        builder.builder.append(code.toChar())
    }

    fun l(builder: a_2, text: String, start: Int, end: Int) {
        builder.builder.append(text, start, end)
    }
}
