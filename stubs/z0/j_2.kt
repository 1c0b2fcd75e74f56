package z0

/** Stand-in for Compose's RoundRect (build name z0.j_2): bounds and four packed corner radii e..h; b width, a height. */
class j_2(
    @JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float,
    @JvmField val e: Long, @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Long,
) {
    fun b(): Float = right - left
    fun a(): Float = bottom - top
}
