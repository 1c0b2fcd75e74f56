package z

/** Stand-in for a bring-into-view node (build name z.c1_2): R its responder; no screen here reaches it. */
class c1_2 {
    class Responder {
        @JvmField var u: R0.z_2? = null
        @JvmField var w: Boolean = false
        @JvmField var v: Boolean = false
        @JvmField var x_3: Any? = null
        fun S0(): z0.e_2? = null
        fun U0(offset: Long) {}
    }

    @JvmField val R = Responder()
}
