package app.model;

import kotlinx.serialization.KSerializer;

public final class ColorSerializerCompanion {
    /**
     * Returns the shared Dimensions.INSTANCE as this type's serializer on every call.
     */
    public final KSerializer serializer() {
        return Dimensions.INSTANCE;
    }
}
