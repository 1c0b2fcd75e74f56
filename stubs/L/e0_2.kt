package L

/** Stand-in for Compose's Density rounding (build name L.e0_2.j): a float rounded up to whole pixels. */
object e0_2 {
    @JvmStatic
    fun j(value: Float): Int = kotlin.math.ceil(value).toInt()
}
