package x

/** Stand-in for Compose's BorderModifierNode (build name x.F_2): r width, s brush, t shape, q cache; no screen here draws a border. */
class F_2(@JvmField val r: Float, @JvmField val s: A0.K0_2?, @JvmField val t: Shape) {
    @JvmField var q: C_2? = null

    interface Shape {
        fun a(size: Long, layoutDirection: Any?, density: Any?): Any
    }
}
