package T0

/** Stand-in for ComposeUiNode.Constructor (build name T0.N_2): makes a layout node. */
class N_2(private val real: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = real()
}
