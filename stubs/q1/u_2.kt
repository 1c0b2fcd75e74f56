package q1

import androidx.compose.ui.unit.LayoutDirection

/** Stand-in for Compose's LayoutDirection (build name q1.u_2), over the real one. */
class u_2(@JvmField val real: LayoutDirection)
