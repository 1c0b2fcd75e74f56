package L

/** Stand-in for a merged callback (build name L.m0_2); no screen here reaches it. */
class m0_2 : () -> Any? {
    override fun invoke(): Any? = Unit
}
