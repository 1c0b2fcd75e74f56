package e1

/** Stand-in for a border bitmap draw lambda (build name e1.t_2); no screen here draws a border. */
class t_2(val bounds: Any?, val bitmap: Any?, val size: Long, val colorFilter: Any?) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {}
}
