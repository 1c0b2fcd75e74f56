package b0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Stand-in for material3's MaterialTheme (build name b0.y0_2): b the typography (fields a..o in
 * Typography's order), a the colour scheme (a primary, s onSurfaceVariant, packed colours).
 */
object y0_2 {
    class Styles(t: Typography) {
        @JvmField val a = e1.i0_2(t.displayLarge)
        @JvmField val b = e1.i0_2(t.displayMedium)
        @JvmField val c = e1.i0_2(t.displaySmall)
        @JvmField val d = e1.i0_2(t.headlineLarge)
        @JvmField val e = e1.i0_2(t.headlineMedium)
        @JvmField val f = e1.i0_2(t.headlineSmall)
        @JvmField val g = e1.i0_2(t.titleLarge)
        @JvmField val h = e1.i0_2(t.titleMedium)
        @JvmField val i = e1.i0_2(t.titleSmall)
        @JvmField val j = e1.i0_2(t.bodyLarge)
        @JvmField val k = e1.i0_2(t.bodyMedium)
        @JvmField val l = e1.i0_2(t.bodySmall)
        @JvmField val m = e1.i0_2(t.labelLarge)
        @JvmField val n = e1.i0_2(t.labelMedium)
        @JvmField val o = e1.i0_2(t.labelSmall)
    }

    class Colors(s: ColorScheme) {
        @JvmField val a = s.primary.value.toLong()
        @JvmField val s = s.onSurfaceVariant.value.toLong()
    }

    private val typography: @Composable () -> Typography = { MaterialTheme.typography }
    private val colorScheme: @Composable () -> ColorScheme = { MaterialTheme.colorScheme }

    @Suppress("UNCHECKED_CAST")
    private fun <T> read(composer: e0.r, getter: Any): T = (getter as Function2<Composer, Int, T>)((composer as e0.w_2).real, 0)

    @JvmStatic
    fun b(composer: e0.r): Styles = Styles(read(composer, typography))

    @JvmStatic
    fun a(composer: e0.r): Colors = Colors(read(composer, colorScheme))
}
