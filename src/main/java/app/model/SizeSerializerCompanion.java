package app.model;

import kotlinx.serialization.KSerializer;

public final class SizeSerializerCompanion {
    public final KSerializer serializer() {
        // Returns the single shared SizeSerializer instance; nothing is built per call.
        return SizeSerializer.INSTANCE;
    }
}
