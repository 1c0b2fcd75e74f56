package A

/** Stand-in for Compose's DrawTransform (build name A.b_2): q translate, m scale; no screen here draws a border. */
class b_2 {
    fun q(dx: Float, dy: Float) {}
    fun m(sx: Float, sy: Float, pivot: Long) {}
}
