/*
 * Every serializer() call returns the shared RectSerializer instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class RectSerializerCompanion {
    public final KSerializer serializer() {
        return RectSerializer.INSTANCE;
    }
}
