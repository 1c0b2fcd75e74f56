/*
 * Returns the shared SliderSerializer instance as this type's serializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class SliderCompanion {
    public final KSerializer serializer() {
        return SliderSerializer.INSTANCE;
    }
}
