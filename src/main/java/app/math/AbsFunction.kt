/*
 * Returns the absolute value of any Number as a Double, so -3 gives 3.0; a non-Number argument
 * throws ClassCastException.
 */
package app.math

object AbsFunction : (Any) -> Any {
    override operator fun invoke(arg: Any) =
        kotlin.math.abs((arg as Number).toDouble())
}
