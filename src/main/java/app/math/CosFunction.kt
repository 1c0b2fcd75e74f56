/*
 * Returns the cosine, as a Double, of a Number given in radians.
 */
package app.math

object CosFunction : (Any) -> Any {
    override operator fun invoke(arg: Any) =
        kotlin.math.cos((arg as Number).toDouble())

}
