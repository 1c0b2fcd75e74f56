/*
 * Every serializer() call returns the shared PointSerializer instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class PointSerializerCompanion {
    public final KSerializer serializer() {
        return PointSerializer.INSTANCE;
    }
}
