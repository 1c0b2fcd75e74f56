package app.model;

import kotlinx.serialization.KSerializer;

public final class ElementSerializerCompanion {
    /**
     * Returns the single shared ElementSerializer instance; nothing is built per call.
     */
    public final KSerializer serializer() {
        return ElementSerializer.INSTANCE;
    }
}
