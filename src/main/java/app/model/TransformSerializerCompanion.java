package app.model;

import kotlinx.serialization.KSerializer;

public final class TransformSerializerCompanion {
    /**
     * Returns the single shared AnimatedTransformSerializer instance; nothing is built per call.
     */
    public final KSerializer serializer() {
        return AnimatedTransformSerializer.INSTANCE;
    }
}
