package s0

import androidx.compose.ui.Modifier

/** Stand-in for Compose's Modifier (build name s0.u_2): holds the real modifier m; Companion is the empty one. */
open class u_2(@JvmField val m: Modifier) {
    /** then */
    open fun d(other: u_2): u_2 = u_2(m.then(other.m))

    companion object Holder {
        @JvmField val Companion = r()
    }
}
