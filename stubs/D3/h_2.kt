package D3

import androidx.compose.ui.input.pointer.util.VelocityTracker

/** Stand-in for a Guava-style format and a velocity tracker's pointer input (build name D3.h_2). */
object h_2 {
    /**
     * Too few arguments throw here; Guava's lenientFormat never throws.
     */
    @JvmStatic fun w(template: String, vararg args: Any?): String = String.format(template, *args)
    /** Records a pointer change in a velocity tracker: no screen here reaches it. */
    @JvmStatic fun c(tracker: VelocityTracker, change: N0.C_2, position: Long) {}
}
