/*
 * Returns the base-2 log as a Double, so 8 gives 3.0.
 */
package app.math

object Log2Function : (Any) -> Any {
    override fun invoke(arg: Any) =
        kotlin.math.log2((arg as Number).toDouble())
}
