package z0

/** Stand-in for Compose's Size helpers (build name z0.l_2): c the smaller side of a packed size. */
object l_2 {
    /**
     * Unlike Compose's minDimension, signs are kept here, not made absolute.
     */
    @JvmStatic
    fun c(size: Long): Float = minOf(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))
}
