package A0

import android.graphics.RectF

/** Stand-in for Compose's Rect conversion (build name A0.a0_2.z): RectF to Compose's Rect. */
object a0_2 {
    @JvmStatic
    fun z(rect: RectF): Any = androidx.compose.ui.geometry.Rect(rect.left, rect.top, rect.right, rect.bottom)

    /** ImageBitmap and Canvas (ActionDispatcher's border drawing): b a bitmap, a a canvas on it; no screen here draws a border. */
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
}
