package D

import androidx.compose.foundation.layout.RowScope

/** Stand-in for Compose's RowScopeInstance (build name D.O0_2): a is weight(1f). */
object O0_2 {
    private val scope = Class.forName("androidx.compose.foundation.layout.RowScopeInstance").getField("INSTANCE").get(null) as RowScope

    fun a(modifier: s0.u_2): s0.u_2 = s0.u_2(with(scope) { modifier.m.weight(1f) })
}
