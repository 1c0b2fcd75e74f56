/*
 * Returns the shared ButtonSerializer instance as this type's serializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class ButtonCompanion {
    public final KSerializer serializer() {
        return ButtonSerializer.INSTANCE;
    }
}
