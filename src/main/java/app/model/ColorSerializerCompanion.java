/*
 * Every serializer() call returns the shared Dimensions instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class ColorSerializerCompanion {
    public final KSerializer serializer() {
        return Dimensions.INSTANCE;
    }
}
