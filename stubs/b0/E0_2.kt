package b0

/** Stand-in for material3's menu defaults (build name b0.E0_2): d the maximum menu height. */
object E0_2 {
    @JvmField val d: Float = 280f
}
