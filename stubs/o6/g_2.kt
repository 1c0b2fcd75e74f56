package o6

/** Stand-in for a merged draw lambda (build name o6.g_2); no screen here draws a border. */
class g_2(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {}
}
