package app.model;

import kotlinx.serialization.KSerializer;

public final class PathSerializerCompanion {
    /**
     * Returns the single shared PathSerializer instance; nothing is built per call.
     */
    public final KSerializer serializer() {
        return PathSerializer.INSTANCE;
    }
}
