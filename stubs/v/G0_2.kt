package v

/** Stand-in for a transition's suspend block (build name v.G0_2); nothing here runs it. */
class G0_2(private val state: H0_2, private val completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
