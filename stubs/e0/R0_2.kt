package e0

/** Stand-in for Compose's ReusableRememberObserver (build name e0.R0_2): d is its release. */
class R0_2 {
    fun d() {}
}
