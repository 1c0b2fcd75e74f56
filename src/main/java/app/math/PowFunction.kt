/*
 * Raises the first Number to the power of the second as Doubles, so (2, 10) gives 1024.0.
 */
package app.math

import kotlin.math.pow

object PowFunction : (Any, Any) -> Any {
    override fun invoke(arg1: Any, arg2: Any) = (arg1 as Number).toDouble().pow((arg2 as Number).toDouble())
}
