/*
 * Every serializer() call returns the shared AnimatedTransformSerializer instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class TransformSerializerCompanion {
    public final KSerializer serializer() {
        return AnimatedTransformSerializer.INSTANCE;
    }
}
