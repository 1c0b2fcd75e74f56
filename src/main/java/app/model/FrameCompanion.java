/*
 * Returns the shared FrameSerializer instance as this type's serializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class FrameCompanion {
    public final KSerializer serializer() {
        return FrameSerializer.INSTANCE;
    }
}
