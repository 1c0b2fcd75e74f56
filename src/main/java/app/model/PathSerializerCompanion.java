/*
 * Every serializer() call returns the shared PathSerializer instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class PathSerializerCompanion {
    public final KSerializer serializer() {
        return PathSerializer.INSTANCE;
    }
}
