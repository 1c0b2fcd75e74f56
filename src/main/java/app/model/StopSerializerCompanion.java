package app.model;

import kotlinx.serialization.KSerializer;

public final class StopSerializerCompanion {
    /**
     * Returns the single shared StopSerializer instance; nothing is built per call.
     */
    public final KSerializer serializer() {
        return StopSerializer.INSTANCE;
    }
}
