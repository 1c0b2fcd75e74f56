/*
 * Computes the log of the first Number in the base given by the second.
 */
package app.math

object LogBaseFunction : (Any, Any) -> Any {
    override fun invoke(arg1: Any, arg2: Any): Any {
        val value = (arg1 as Number).toDouble()
        val base = (arg2 as Number).toDouble()
        return when {
            // Uses the change-of-base rule, so value 8 and base 2 gives ln 8 / ln 2, about 3.0. A
            // base of zero or below, exactly 1, or NaN gives NaN.
            base > 0.0 && base != 1.0 -> kotlin.math.ln(value) / kotlin.math.ln(base)
            else -> Double.NaN
        }
    }
}
