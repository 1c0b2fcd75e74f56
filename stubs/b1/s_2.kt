package b1

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/** Stand-in for Compose's semantics modifier (build name b1.s_2.a). */
object s_2 {
    @JvmStatic
    fun a(modifier: s0.u_2, mergeDescendants: Boolean, properties: (Any?) -> Any?): s0.u_2 =
        s0.u_2(modifier.m.semantics(mergeDescendants) { properties.invoke(this as SemanticsPropertyReceiver) })
}
