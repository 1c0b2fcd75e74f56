package A0

/** Stand-in for Compose's ImageBitmap and Canvas factories (build name A0.a0_2): b a bitmap, a a canvas on it, z a RectF as Compose's Rect; no screen here draws a border. */
object a0_2 {
    class Image(@JvmField val a: android.graphics.Bitmap) {
        fun a(): Int = 0
    }

    class Canvas {
        fun f() {}
        fun r() {}
    }

    @JvmStatic
    fun b(width: Int, height: Int, config: Int, defaults: Int): Image =
        Image(android.graphics.Bitmap.createBitmap(maxOf(width, 1), maxOf(height, 1), android.graphics.Bitmap.Config.ARGB_8888))

    @JvmStatic
    fun a(image: Image): Canvas = Canvas()

    /** RectF to Compose's Rect. */
    @JvmStatic
    fun z(rect: android.graphics.RectF): Any = androidx.compose.ui.geometry.Rect(rect.left, rect.top, rect.right, rect.bottom)
}
