package N0

/** Stand-in for Compose's PointerInputChange (build name N0.C_2): a consumes it. */
class C_2(@JvmField val real: androidx.compose.ui.input.pointer.PointerInputChange) {
    fun a() = real.consume()
    /** i the pointer type, c the position (packed); no screen here reads them. */
    val i: Int get() = 0
    /**
     * Always 0, unlike a real PointerInputChange, whose position changes.
     */
    val c: Long get() = 0L
}
