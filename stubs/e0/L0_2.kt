package e0

import androidx.compose.runtime.CompositionLocalMap

/** Stand-in for Compose's CompositionLocalMap (build name e0.L0_2): holds the real map. */
class L0_2(@JvmField val real: CompositionLocalMap)
