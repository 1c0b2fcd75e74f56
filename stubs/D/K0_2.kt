package D

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Stand-in for Compose's rowMeasurePolicy (build name D.K0_2.a); the real one is published only to inline code. */
object K0_2 {
    private val policy = Class.forName("androidx.compose.foundation.layout.RowKt").getMethod(
        "rowMeasurePolicy", Arrangement.Horizontal::class.java, Alignment.Vertical::class.java, Composer::class.java, Int::class.javaPrimitiveType,
    )

    @JvmStatic
    fun a(arrangement: Arrangement.Horizontal, alignment: s0.i_2, composer: e0.r, changed: Int): M0_2 =
        M0_2(policy.invoke(null, arrangement, alignment.real, (composer as e0.w_2).real, changed) as MeasurePolicy)
}
