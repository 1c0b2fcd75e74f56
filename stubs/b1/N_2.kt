package b1

/** Stand-in for Compose's semantics property keys (build name b1.N_2); no screen here reaches it. */
object N_2 {
    @JvmField val l: Any? = null
}
