package e0

/**
 * Stand-in for Composer.Empty (build name e0.q_2.b): e0.w_2.M answers b where the real
 * composer answers Composer.Empty.
 */
object q_2 {
    @JvmField val b = U1.s_2(0)
}
