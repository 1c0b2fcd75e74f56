package D

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Stand-in for Compose's columnMeasurePolicy (build name D.t_2.a); the real one is published only to inline code. */
object t_2 {
    private val policy = Class.forName("androidx.compose.foundation.layout.ColumnKt").getMethod(
        "columnMeasurePolicy", Arrangement.Vertical::class.java, Alignment.Horizontal::class.java, Composer::class.java, Int::class.javaPrimitiveType,
    )

    @JvmStatic
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: e0.r, changed: Int): v_2 =
        v_2(policy.invoke(null, arrangement, alignment, (composer as e0.w_2).real, changed) as MeasurePolicy)
}
