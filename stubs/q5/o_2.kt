package q5

/** Stand-in for kotlinx-serialization's JSON char reader (build name q5.o_2). */
interface o_2 {
    fun i(buffer: CharArray, offset: Int, length: Int): Int
}
