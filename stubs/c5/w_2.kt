package c5

/** Stand-in for Kotlin's string search functions (build name c5.w_2); v0 isBlank. */
object w_2 {
    @JvmStatic
    fun t0(text: CharSequence, chars: CharArray, start: Int, ignoreCase: Boolean): Int = text.indexOfAny(chars, start, ignoreCase)

    @JvmStatic
    fun s0(text: CharSequence, other: String, start: Int, ignoreCase: Boolean, defaults: Int): Int = text.indexOf(other, start, ignoreCase)

    @JvmStatic
    fun B0(text: String, offset: Int, other: CharSequence, otherOffset: Int, length: Int, ignoreCase: Boolean): Boolean =
        text.regionMatches(offset, other.toString(), otherOffset, length, ignoreCase)
    @JvmStatic
    fun v0(text: CharSequence): Boolean = text.isBlank()
}
