package app.model;

import kotlinx.serialization.KSerializer;

public final class OffsetSerializerCompanion {
    /**
     * Returns the single shared OffsetSerializer instance; nothing is built per call.
     */
    public final KSerializer serializer() {
        return OffsetSerializer.INSTANCE;
    }
}
