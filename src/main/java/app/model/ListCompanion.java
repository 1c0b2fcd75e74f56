/*
 * Returns the shared ListModelSerializer instance as this type's serializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class ListCompanion {
    public final KSerializer serializer() {
        return ListModelSerializer.INSTANCE;
    }
}
