/*
 * Returns the shared InternalSerializers instance as this type's serializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class LayoutCompanion {
    public final KSerializer serializer() {
        return InternalSerializers.INSTANCE;
    }
}
