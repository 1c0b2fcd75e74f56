/*
 * Every serializer() call returns the shared OffsetSerializer instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class OffsetSerializerCompanion {
    public final KSerializer serializer() {
        return OffsetSerializer.INSTANCE;
    }
}
