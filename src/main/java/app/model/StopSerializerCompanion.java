/*
 * Every serializer() call returns the shared StopSerializer instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class StopSerializerCompanion {
    public final KSerializer serializer() {
        return StopSerializer.INSTANCE;
    }
}
