package app.layout

import androidx.compose.foundation.layout.Arrangement

/** Stand-in for Compose's Arrangement (build name i_2 in app.layout): b is End. */
object i_2 {
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
}
