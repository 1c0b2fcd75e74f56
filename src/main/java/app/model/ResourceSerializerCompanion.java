package app.model;

import kotlinx.serialization.KSerializer;

public final class ResourceSerializerCompanion {
    public final KSerializer serializer() {
        // Returns the single shared ResourceSerializer instance; nothing is built per call.
        return ResourceSerializer.INSTANCE;
    }
}
