/*
 * Two parallel number lists, which StyledTransitionState reads as control-point coordinates:
 * startValues give x and endValues give y. Both are required by the serialization constructor.
 */
package app.model;

import java.util.List;

import kotlinx.serialization.KSerializer;

@k5.h_2
public final class GradientStops {
    public static final int $stable = 8;
    public static final StopSerializerCompanion Companion = new StopSerializerCompanion();
    public static final KSerializer[] childSerializers = {new ListElementSerializer(), new ListElementSerializer()};
    public final List startValues;
    public final List endValues;

    public GradientStops(int seen, List startValues, List endValues) {
        // seen must contain bits 1 and 2. seen = 3 passes, while seen = 1 fails before any field
        // is set.
        if (3 != (seen & 3)) {
            o5.d0_2.k(seen, 3, StopSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.startValues = startValues;
        this.endValues = endValues;
    }
}
