/*
 * Raises e to the power of a Number and returns a Double.
 */
package app.math

object ExpFunction : (Any) -> Any {
    override operator fun invoke(arg: Any) =
        kotlin.math.exp((arg as Number).toDouble())
}
