package v

/** Stand-in for a merged no-op draw lambda (build name v.P0); no screen here draws a border. */
class P0(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {}
}
