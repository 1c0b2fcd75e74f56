package D

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Stand-in for Compose's Box measure policy (build name D.o_2.d); the real one is published only to inline code. */
object o_2 {
    private val policy = Class.forName("androidx.compose.foundation.layout.BoxKt")
        .getMethod("maybeCachedBoxMeasurePolicy", Alignment::class.java, Boolean::class.javaPrimitiveType)

    @JvmStatic
    fun d(alignment: s0.j_2, propagateMinConstraints: Boolean): MeasurePolicy =
        policy.invoke(null, alignment.real, propagateMinConstraints) as MeasurePolicy
}
