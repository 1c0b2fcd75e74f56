package v3

/** Stand-in for Kotlin's checkNotNull (build name v3.y_2.h). */
object y_2 {
    @JvmStatic fun h(value: Any?) { checkNotNull(value) }
}
