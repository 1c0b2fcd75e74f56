/*
 * Every serializer() call returns the shared ResourceSerializer instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class ResourceSerializerCompanion {
    public final KSerializer serializer() {
        return ResourceSerializer.INSTANCE;
    }
}
