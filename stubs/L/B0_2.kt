package L

/** Stand-in for a lazy-list content-type lambda (build name L.B0_2): all items share one type. */
class B0_2(private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
