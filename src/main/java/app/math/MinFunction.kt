/*
 * Converts each list element to Double and returns the smallest, so [4, -2] gives -2.0.
 */
package app.math

object MinFunction : (Any) -> Any {
    override operator fun invoke(arg: Any) =
        (arg as List<*>).map { it as Number }.map { it.toDouble() }.min()
}
