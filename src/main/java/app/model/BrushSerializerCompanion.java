package app.model;

import kotlinx.serialization.KSerializer;

public final class BrushSerializerCompanion {
    /**
     * Returns the single shared BrushSerializer instance; nothing is built per call.
     */
    public final KSerializer serializer() {
        return BrushSerializer.INSTANCE;
    }
}
