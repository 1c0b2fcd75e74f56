/*
 * Predicate that is true for every element except LayerModel.Leaf instances.
 */
package app.race

object NotLeafPredicate : Function1<LayerModel.Element, Boolean> {
    override fun invoke(e: LayerModel.Element): Boolean = e !is LayerModel.Leaf
}
