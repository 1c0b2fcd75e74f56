package L

/** Stand-in for a lazy-list key lambda (build name L.S_2): the selector's key of the item at the index. */
class S_2(private val kind: Int, private val selector: (Any?) -> Any?, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = selector(items[index])!!
}
