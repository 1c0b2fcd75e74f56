package z

/** Stand-in for a pending scroll state (build name z.K1_2): e the accumulated amount. */
class K1_2 {
    @JvmField var e = 0f
}
