/*
 * Returns the shared MenuSerializer instance as this type's serializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class MenuCompanion {
    public final KSerializer serializer() {
        return MenuSerializer.INSTANCE;
    }
}
