package A0

/** Stand-in for Compose's graphics Canvas (build name A0.B_2): q translates. */
interface B_2 {
    fun q(dx: Float, dy: Float)
    fun save()
    fun restore()
}
