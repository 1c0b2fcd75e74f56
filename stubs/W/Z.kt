package W

/** Stand-in for a compiled animated-position provider (build name W.Z); no screen here reaches it. */
class Z(val state: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state
}
