package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Stand-in for Compose's rowMeasurePolicy (build name K0_2 in app.layout); the real one is published only to inline code. */
object K0_2 {
    @JvmStatic
    fun a(arrangement: Arrangement.Horizontal, alignment: s0.i_2, composer: e0.r, changed: Int): MeasurePolicy =
        Class.forName("androidx.compose.foundation.layout.RowKt").getMethod(
            "rowMeasurePolicy", Arrangement.Horizontal::class.java, Alignment.Vertical::class.java, Composer::class.java, Int::class.javaPrimitiveType,
        ).invoke(null, arrangement, alignment.real, (composer as e0.w_2).real, changed) as MeasurePolicy
}
