/*
 * Fold step that joins element strings with commas and adds no leading separator.
 */
package app.race

object JoinStrings : Function2<String, LayerModel.Element, String> {
    override fun invoke(acc: String, e: LayerModel.Element): String {
        return if (acc.isEmpty()) e.toString() else "$acc, $e"
    }
}
