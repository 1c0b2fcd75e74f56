/*
 * Every serializer() call returns the shared BrushSerializer instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class BrushSerializerCompanion {
    public final KSerializer serializer() {
        return BrushSerializer.INSTANCE;
    }
}
