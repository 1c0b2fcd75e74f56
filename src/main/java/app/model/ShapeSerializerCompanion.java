/*
 * Every serializer() call returns the shared TransformSerializer instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class ShapeSerializerCompanion {
    public final KSerializer serializer() {
        return TransformSerializer.INSTANCE;
    }
}
