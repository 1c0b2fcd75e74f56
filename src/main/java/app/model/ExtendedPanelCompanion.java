/*
 * Returns the shared ExtendedPanelSerializer instance as this type's serializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class ExtendedPanelCompanion {
    public final KSerializer serializer() {
        return ExtendedPanelSerializer.INSTANCE;
    }
}
