/*
 * Returns the shared TableSerializer instance as this type's serializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class TableCompanion {
    public final KSerializer serializer() {
        return TableSerializer.INSTANCE;
    }
}
