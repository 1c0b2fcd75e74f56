package x

import androidx.compose.foundation.clickable

/** Stand-in for Compose's clickable modifier (build name x.A_2.f). */
object A_2 {
    @JvmStatic
    fun f(modifier: s0.u_2, enabled: Boolean, label: String?, onClick: T4.a_2, defaults: Int): s0.u_2 =
        s0.u_2(modifier.m.clickable(onClickLabel = label) { onClick.invoke() })
}
