package A0

import android.graphics.Paint

/** Stand-in for Compose's AndroidPaint (build name A0.j_2): a is the platform Paint. */
class j_2(@JvmField val a: Paint = Paint()) {
    @JvmField var b: Int = 3
    @JvmField var d: K_2? = null
    fun a(): Float = a.alpha / 255f
    fun e(alpha: Float) { a.alpha = (alpha * 255).toInt() }
    fun h(color: Long) { a.color = (color ushr 32).toInt() }
    /**
     * The filter is only stored, never set on the Paint, unlike AndroidPaint.
     */
    fun i(filter: K_2?) { d = filter }
    fun g(mode: Int) { b = mode }
}
