/*
 * Every serializer() call returns the shared TextStyleSerializer instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class TextStyleSerializerCompanion {
    public final KSerializer serializer() {
        return TextStyleSerializer.INSTANCE;
    }
}
