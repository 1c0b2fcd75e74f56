package b1

/** Stand-in for Compose's semantics property setters (build name b1.T_2); no screen here reaches it. */
object T_2 {
    /**
     * Both ignore their arguments in this stub, whereas Compose's semantics setters store a
     * property on the receiver.
     */
    @JvmStatic fun f(receiver: W_2, role: Int) {}
    @JvmStatic fun i(receiver: W_2) {}
}
