/*
 * Rounds a Number up and returns a Double, not an integer, so 1.2 gives 2.0.
 */
package app.math

object CeilFunction : (Any) -> Any {
    override operator fun invoke(arg: Any) =
        kotlin.math.ceil((arg as Number).toDouble())
}
