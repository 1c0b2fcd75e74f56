package a6

/**
 * Stand-in for SLF4J's logger type (build name a6.b_2), with the members app.logging.QueueLogger
 * implements: the level checks a/b/d/e/g and the trace, debug, info, warn and error calls.
 */
interface b_2 {
    fun getName(): String?
    fun a(): Boolean
    fun b(): Boolean
    fun d(): Boolean
    fun e(): Boolean
    fun g(): Boolean
    fun l(message: String?)
    fun f(message: String?)
    fun h(throwable: Throwable?)
    fun j(message: String?)
    fun k(message: String?)
    fun c(message: String?, throwable: Throwable?)
}
