package H

import androidx.compose.foundation.gestures.Orientation

/** Stand-in for a scrollable state's layout view (build name H.S_2): l layout info, q reversed, p packed size. */
interface S_2 {
    fun l(): Info
    fun q(): Boolean
    fun p(): Long

    class Info(@JvmField val e: Orientation)
}
