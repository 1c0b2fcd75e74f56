package L

/** Stand-in for an on-positioned callback (build name L.J0_2); no screen here reaches it. */
class J0_2(private val kind: Int, private val state: Any?) : (Any?) -> Unit {
    override fun invoke(coordinates: Any?) {}
}
