package e0

import kotlinx.coroutines.flow.MutableStateFlow

/** Stand-in for Compose's Recomposer internals (build name e0.a1_2); the real Recomposer runs here. */
class a1_2 {
    @JvmField val c = Any()
    @JvmField val u = MutableStateFlow<Any?>(U0_2.Inactive)
    @JvmField val h = s.M_2()
    fun y(): Any? = null
}
