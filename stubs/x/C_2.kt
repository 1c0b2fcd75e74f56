package x

/** Stand-in for Compose's BorderCache (build name x.C_2): a bitmap, b canvas, c draw scope, d path. */
class C_2 {
    @JvmField var a: A0.a0_2.Image? = null
    @JvmField var b: A0.a0_2.Canvas? = null
    @JvmField var c: C0.c_2? = null
    @JvmField var d: A0.l_2? = null
}
