/*
 * Returns the shared ToggleSerializer instance as this type's serializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class ToggleCompanion {
    public final KSerializer serializer() {
        return ToggleSerializer.INSTANCE;
    }
}
