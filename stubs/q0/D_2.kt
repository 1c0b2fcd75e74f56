package q0

/** Stand-in for Compose's StateObjectImpl (build name q0.D_2): c tells whether it was read in the given way. */
class D_2 {
    /**
     * Always true here; Compose checks the recorded reader bits.
     */
    fun c(reader: Int): Boolean = true
}
