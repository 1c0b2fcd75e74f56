package app.model;

import kotlinx.serialization.KSerializer;

public final class ModifierSerializerCompanion {
    /**
     * Returns the single shared ModifierSerializer instance; nothing is built per call.
     */
    public final KSerializer serializer() {
        return ModifierSerializer.INSTANCE;
    }
}
