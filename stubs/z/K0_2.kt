package z

/** Stand-in for a scrollable container node (build name z.K0_2): p whether it scrolls. */
class K0_2 : T0.C1_2 {
    @JvmField var p: Boolean = false
}
