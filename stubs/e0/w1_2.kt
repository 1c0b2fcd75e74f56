package e0

/** Stand-in for Compose's MutableIntState (build name e0.w1_2): e reads, g writes. */
class w1_2(private var value: Int) {
    /**
     * A plain field in this stub: writes notify no reader, unlike Compose's MutableIntState, whose
     * writes trigger recomposition.
     */
    fun e(): Int = value
    fun g(v: Int) { value = v }
}
