package v

/** Stand-in for Compose's Transition internals (build name v.H0_2): i its animations, j its child transitions. */
class H0_2 {
    @JvmField val i = mutableListOf<E0_2>()
    @JvmField val j = mutableListOf<H0_2>()
}
