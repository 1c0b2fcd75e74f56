/*
 * Returns the shared ContentPanelSerializer instance as this type's serializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class ContentPanelCompanion {
    public final KSerializer serializer() {
        return ContentPanelSerializer.INSTANCE;
    }
}
