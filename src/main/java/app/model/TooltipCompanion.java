/*
 * Returns the shared TooltipSerializer instance as this type's serializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class TooltipCompanion {
    public final KSerializer serializer() {
        return TooltipSerializer.INSTANCE;
    }
}
