/*
 * Holder that pairs a Dimensions value with a ModelPart, both set once in the constructor and
 * exposed as the final fields first and second.
 */
package app.model3;

import u5.Dimensions;
import u5.ModelPart;

public final class ModelPair {

    public static final ModelPairCompanion Companion = new ModelPairCompanion();
    public final Dimensions first;
    public final ModelPart second;

    public ModelPair(Dimensions dimensions, ModelPart part) {
        this.first = dimensions;
        this.second = part;
    }
}
