package d0

import androidx.compose.animation.core.FastOutSlowInEasing

/** Stand-in for material3's motion easings (build name d0.B_2): b hands on to FastOutSlowInEasing. */
object B_2 {
    @JvmField val b: Any = FastOutSlowInEasing
}
