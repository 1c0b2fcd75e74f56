/*
 * Every serializer() call returns the shared SizeSerializer instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class SizeSerializerCompanion {
    public final KSerializer serializer() {
        return SizeSerializer.INSTANCE;
    }
}
