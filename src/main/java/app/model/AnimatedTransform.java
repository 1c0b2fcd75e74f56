/*
 * Serializable keyframe for an s4.c_2 value, built from a presence bitmask in the same way as the
 * float keyframe. Duration, bit 4, is required. Start, end, reverse and both stop sets are
 * optional and default to null or false. Once set, the fields feed a StyledTransitionState, and
 * getValue reads from it.
 */
package app.model;

import kotlinx.serialization.KSerializer;

@k5.h_2
public final class AnimatedTransform implements AnimatedValue {
    public static final int $stable = 8;
    public static final TransformSerializerCompanion Companion = new TransformSerializerCompanion();
    /**
     * Six entries, matched by position to the six fields that follow seen in the constructor; null
     * entries mark positions that have no serializer listed here.
     */
    public static final KSerializer[] childSerializers = {new ColorStopSerializer(), new ColorStopSerializer(), null, new s4.e_2(), null, null};
    public final s4.c_2 startValue;
    public final s4.c_2 endValue;
    public final float duration;
    public final boolean reverse;
    public final GradientStops startStops;
    public final GradientStops endStops;
    public final StyledTransitionState animatedValue;

    public AnimatedTransform(int seen, s4.c_2 start, s4.c_2 end, float duration, boolean reverse, GradientStops startStops, GradientStops endStops) {
        // seen = 4 alone is enough to construct, and leaves every optional field at its default;
        // seen = 0x3B lacks bit 4 and fails.
        if (4 != (seen & 4)) {
            o5.d0_2.k(seen, 4, AnimatedTransformSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        if ((seen & 1) == 0) {
            this.startValue = null;
        } else {
            this.startValue = start;
        }

        if ((seen & 2) == 0) {
            this.endValue = null;
        } else {
            this.endValue = end;
        }

        this.duration = duration;

        if ((seen & 8) == 0) {
            this.reverse = false;
        } else {
            this.reverse = reverse;
        }

        if ((seen & 0x10) == 0) {
            this.startStops = null;
        } else {
            this.startStops = startStops;
        }

        if ((seen & 0x20) == 0) {
            this.endStops = null;
        } else {
            this.endStops = endStops;
        }

        // Built from the fields, so an absent stop set reaches the state as null and selects its
        // fallback easing.
        this.animatedValue = new StyledTransitionState(this.startValue, this.endValue, duration, this.reverse, this.startStops, this.endStops);
    }

    @Override
    public final Object getStartValue() {
        return this.startValue;
    }

    @Override
    public final float getDuration() {
        return this.duration;
    }

    @Override
    public final Object getEndValue() {
        return this.endValue;
    }

    @Override
    public final Object getValue() {
        // Returns whichever endpoint the wrapped state picks: start when reversed, end otherwise.
        return (s4.c_2) this.animatedValue.getValue();
    }
}
