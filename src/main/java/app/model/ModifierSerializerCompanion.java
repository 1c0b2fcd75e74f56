/*
 * Every serializer() call returns the shared ModifierSerializer instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class ModifierSerializerCompanion {
    public final KSerializer serializer() {
        return ModifierSerializer.INSTANCE;
    }
}
