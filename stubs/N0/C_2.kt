package N0

/** Stand-in for Compose's PointerInputChange (build name N0.C_2): a consumes it. */
class C_2(@JvmField val real: androidx.compose.ui.input.pointer.PointerInputChange) {
    fun a() = real.consume()
}
