/*
 * Every serializer() call returns the shared FontSerializer instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class FontSerializerCompanion {
    public final KSerializer serializer() {
        return FontSerializer.INSTANCE;
    }
}
