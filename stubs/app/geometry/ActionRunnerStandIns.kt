package app.geometry

/** Stand-in for Compose's Rect (invented name app.geometry.Bounds); only what ActionRunner calls. */
class Bounds {
    /**
     * Returns the same bounds, while Compose's Rect.translate shifts them.
     */
    fun translate(offset: Long): Bounds = this
}
