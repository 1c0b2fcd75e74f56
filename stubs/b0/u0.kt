package b0

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** Stand-in for material3's Icon (build name b0.u0.b); defaults bit 8 keeps the content colour. */
object u0 {
    @JvmStatic
    fun b(image: ImageVector, description: String?, modifier: s0.u_2, tint: Long, composer: e0.r, changed: Int, defaults: Int) =
        (composer as e0.w_2).draw {
            Icon(image, description, modifier.m, if (defaults and 8 != 0) LocalContentColor.current else Color(tint.toULong()))
        }
}
