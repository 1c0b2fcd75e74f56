/*
 * Returns the shared TextSerializer instance as this type's serializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class TextCompanion {
    public final KSerializer serializer() {
        return TextSerializer.INSTANCE;
    }
}
