package app.model;

import kotlinx.serialization.KSerializer;

public final class FontSerializerCompanion {
    public final KSerializer serializer() {
        // Returns the single shared FontSerializer instance; nothing is built per call.
        return FontSerializer.INSTANCE;
    }
}
