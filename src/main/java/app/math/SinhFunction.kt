/*
 * Returns the hyperbolic sine of a Number, converted to Double first.
 */
package app.math

object SinhFunction : (Any) -> Any {
    override operator fun invoke(arg: Any) =
        kotlin.math.sinh((arg as Number).toDouble())
}
