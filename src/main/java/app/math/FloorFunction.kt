/*
 * Rounds a Number down and returns a Double, so -1.2 gives -2.0.
 */
package app.math

object FloorFunction : (Any) -> Any {
    override operator fun invoke(arg: Any) =
        kotlin.math.floor((arg as Number).toDouble())
}
