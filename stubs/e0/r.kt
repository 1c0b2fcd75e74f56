package e0

import androidx.compose.runtime.CompositionLocal

/**
 * Stand-in for Compose's Composer (build name e0.r): the short members the compiled-output code
 * calls; e0.w_2 implements them over a real composer (the real Composer is sealed).
 */
interface r {
    fun Z(key: Int): r
    fun s(): w_2.RestartScope?
    fun P(flags: Int, changed: Boolean): Boolean
    fun S()
    fun M(): Any?
    fun i0(value: Any?)
    fun f(value: Any?): Boolean
    fun d(value: Int): Boolean
    fun e(value: Long): Boolean
    fun c(value: Float): Boolean
    fun g(value: Boolean): Boolean
    fun h(value: Any?): Boolean
    fun X(key: Int)
    fun Y(key: Int)
    fun q(isNode: Boolean)
    fun b0()
    fun k(factory: Function0<Any?>)
    fun l0()
    fun l(): L0_2
    fun j(local: CompositionLocal<*>): Any?

    companion object
}
