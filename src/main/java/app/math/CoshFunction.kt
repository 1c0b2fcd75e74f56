/*
 * Returns the hyperbolic cosine of a Number, converted to Double first.
 */
package app.math

object CoshFunction : (Any) -> Any {
    override operator fun invoke(arg: Any) =
        kotlin.math.cosh((arg as Number).toDouble())
}
