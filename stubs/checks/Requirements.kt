package checks

/** Stand-in for androidx.core's Preconditions (invented name checks.Requirements). */
object Requirements {
    @JvmStatic
    fun <T : Any> checkNotNull(value: T?, message: String): T = requireNotNull(value) { message }
}
