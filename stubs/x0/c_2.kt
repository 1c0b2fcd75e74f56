package x0

/** Stand-in for Compose's CacheDrawScope (build name x0.c_2): a() density, a the draw params, b onDrawBehind; no screen here draws a border. */
class c_2 {
    class Params {
        fun d(): Long = 0L
        fun getLayoutDirection(): Any? = null
    }

    @JvmField val a = Params()
    fun a(): Float = 1f
    fun b(block: Any?): g_2 = g_2()
}
