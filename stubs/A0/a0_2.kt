package A0

import android.graphics.RectF

/** Stand-in for Compose's Rect conversion (build name A0.a0_2.z): RectF to Compose's Rect. */
object a0_2 {
    @JvmStatic
    fun z(rect: RectF): Any = androidx.compose.ui.geometry.Rect(rect.left, rect.top, rect.right, rect.bottom)
}
