/*
 * Every serializer() call returns the shared ElementSerializer instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class ElementSerializerCompanion {
    public final KSerializer serializer() {
        return ElementSerializer.INSTANCE;
    }
}
