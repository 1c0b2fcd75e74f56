/*
 * Returns -1.0, 0.0 or 1.0 by the sign of the Number; NaN stays NaN.
 */
package app.math

object SignFunction : (Any) -> Any {
    override fun invoke(value: Any) = kotlin.math.sign((value as Number).toDouble())
}
