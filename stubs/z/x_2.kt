package z

/** Stand-in for a scroll delta (build name z.x_2): a the amount, b reverse. */
class x_2(@JvmField val a: Float, @JvmField val b: Boolean) {
    /** From a packed drag offset: its x. */
    constructor(delta: Long, b: Boolean) : this(Float.fromBits((delta shr 32).toInt()), b)
}
