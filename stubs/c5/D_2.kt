package c5

/** Stand-in for Kotlin's String.regionMatches (build name c5.D_2.a0). */
object D_2 {
    @JvmStatic
    fun a0(offset: Int, otherOffset: Int, length: Int, text: String, other: CharSequence, ignoreCase: Boolean): Boolean =
        text.regionMatches(offset, other.toString(), otherOffset, length, ignoreCase)
}
