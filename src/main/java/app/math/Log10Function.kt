/*
 * Returns the base-10 log as a Double; 0 gives -Infinity and negatives give NaN.
 */
package app.math

object Log10Function : (Any) -> Any {
    override operator fun invoke(arg: Any) =
        kotlin.math.log10((arg as Number).toDouble())
}
