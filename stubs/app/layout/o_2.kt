package app.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Stand-in for Compose's Box (build name o_2 in app.layout): a is Box(modifier), d the Box measure policy. */
object o_2 {
    @JvmStatic
    fun a(modifier: s0.u_2, composer: e0.r, changed: Int) = (composer as e0.w_2).draw { Box(modifier.m) }

    @JvmStatic
    fun d(alignment: s0.j_2, propagateMinConstraints: Boolean): MeasurePolicy =
        Class.forName("androidx.compose.foundation.layout.BoxKt")
            .getMethod("maybeCachedBoxMeasurePolicy", Alignment::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, alignment.real, propagateMinConstraints) as MeasurePolicy
}
