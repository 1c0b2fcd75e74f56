package app.model;

import kotlinx.serialization.KSerializer;

public final class ShapeSerializerCompanion {
    /**
     * Returns the shared TransformSerializer.INSTANCE as this type's serializer on every call.
     */
    public final KSerializer serializer() {
        return TransformSerializer.INSTANCE;
    }
}
