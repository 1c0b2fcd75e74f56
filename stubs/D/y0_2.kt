package D

/** Stand-in for a compiled interaction-source dispose effect (build name D.y0_2); no screen here reaches it. */
class y0_2(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = androidx.compose.runtime.DisposableEffectScope().onDispose {}
}
