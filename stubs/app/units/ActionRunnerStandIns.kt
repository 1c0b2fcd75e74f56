package app.units

/** Stand-in for Compose's packed IntSize comparison (invented name app.units.PackedSize). */
object PackedSize {
    fun areEqual(a: Long, b: Long): Boolean = a == b
}
