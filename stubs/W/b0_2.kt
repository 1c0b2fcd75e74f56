package W

/** Stand-in for a compiled animate-to-target effect (build name W.b0_2); no screen here reaches it. */
class b0_2(val target: Any?, val animatable: Any?, val continuation: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}
