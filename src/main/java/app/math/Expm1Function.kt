/*
 * Returns e to the power x minus 1, which stays accurate when x is near zero.
 */
package app.math

object Expm1Function : (Any) -> Any {
    override operator fun invoke(arg: Any) =
        kotlin.math.expm1((arg as Number).toDouble())
}
