package r6

/** Stand-in for a view model's button callback (build name r6.c_2). */
class c_2(private val viewModel: k, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = Unit
}
