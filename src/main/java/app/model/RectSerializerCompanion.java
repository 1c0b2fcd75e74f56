package app.model;

import kotlinx.serialization.KSerializer;

public final class RectSerializerCompanion {
    public final KSerializer serializer() {
        // Returns the single shared RectSerializer instance; nothing is built per call.
        return RectSerializer.INSTANCE;
    }
}
