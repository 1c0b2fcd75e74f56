package W

import androidx.compose.animation.core.AnimationVector2D

/** Stand-in for Compose's Offset converter and visibility threshold (build name W.c0_2); no screen here reaches it. */
object c0_2 {
    /** The unspecified offset's vector: both values NaN. */
    @JvmField val a = AnimationVector2D(Float.NaN, Float.NaN)
    @JvmField val b: Any? = null
    @JvmField val c: Long = 0L
}
