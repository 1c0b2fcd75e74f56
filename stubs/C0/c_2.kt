package C0

/** Stand-in for Compose's CanvasDrawScope (build name C0.c_2): b draw context, a draw parameters; no screen here draws a border. */
class c_2 {
    class Params {
        @JvmField var a: Any? = null
        @JvmField var b: Any? = null
        @JvmField var c: Any? = null
        @JvmField var d: Long = 0L
    }

    class Context {
        @JvmField val b: Any? = null
        fun u(): Long = 0L
        fun j(): A0.a0_2.Canvas = A0.a0_2.Canvas()
        fun F(size: Long) {}
    }

    @JvmField val a = Params()
    @JvmField val b = Context()
    fun d(): Long = a.d
    fun q0(): Long = 0L
}
