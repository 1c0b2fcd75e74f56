package app.model;

import kotlinx.serialization.KSerializer;

public final class TextStyleSerializerCompanion {
    public final KSerializer serializer() {
        // Returns the single shared TextStyleSerializer instance; nothing is built per call.
        return TextStyleSerializer.INSTANCE;
    }
}
