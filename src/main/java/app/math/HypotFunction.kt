/*
 * Squares each Number in a list, sums them and takes the root, so [3, 4] gives 5.0; an empty list
 * gives 0.0.
 */
package app.math

object HypotFunction : (Any) -> Any {
    override operator fun invoke(arg: Any) =
        (arg as List<*>).map { it as Number }.map { it.toDouble() * it.toDouble() }.sum().let { kotlin.math.sqrt(it) }
}
