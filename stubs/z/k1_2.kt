package z

import androidx.compose.foundation.gestures.Orientation

/** Stand-in for scroll logic (build name z.k1_2): d its orientation. */
class k1_2(@JvmField val d: Orientation)
