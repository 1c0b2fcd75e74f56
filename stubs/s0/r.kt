package s0

import androidx.compose.ui.Modifier

/** Stand-in for Compose's Modifier companion (build name s0.r): d is then. */
class r : u_2(Modifier) {
    override fun d(other: u_2): u_2 = other
}
