/*
 * Returns the sine, as a Double, of a Number given in radians.
 */
package app.math

object SinFunction : (Any) -> Any {
    override operator fun invoke(arg: Any) =
        kotlin.math.sin((arg as Number).toDouble())
}
