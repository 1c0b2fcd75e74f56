package app.model;

import kotlinx.serialization.KSerializer;

public final class PointSerializerCompanion {
    public final KSerializer serializer() {
        // Returns the single shared PointSerializer instance; nothing is built per call.
        return PointSerializer.INSTANCE;
    }
}
