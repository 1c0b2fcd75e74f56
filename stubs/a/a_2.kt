package a

/** Stand-in for Compose's IntSize.toSize (build name a.a_2.A): packed ints to packed floats. */
object a_2 {
    @JvmStatic
    fun A(size: Long): Long =
        ((size shr 32).toInt().toFloat().toRawBits().toLong() shl 32) or (size.toInt().toFloat().toRawBits().toLong() and 0xffffffffL)
}
