/*
 * Single shared companion, also exposed as Interpolator.Companion; its serializer() returns the
 * shared ValueSerializer instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class ValueSerializerCompanion {
    public static final ValueSerializerCompanion INSTANCE = new ValueSerializerCompanion();

    public final KSerializer serializer() {
        return ValueSerializer.INSTANCE;
    }
}
