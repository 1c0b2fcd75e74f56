/*
 * Serializable keyframe whose fields are filled from a bitmask, seen, that records which fields
 * were present. Duration, bit 4, is required. Bits 1, 2, 8, 16 and 32 mark start, end, reverse and
 * the two stop sets, and any absent field falls back to null or false. The chosen fields are then
 * wrapped in a StyledTransitionState, and getValue returns that state's current value.
 */
package app.model;

@k5.h_2
public final class AnimatedFloatValue implements AnimatedValue {
    public static final int $stable = 8;
    public static final PathSerializerCompanion Companion = new PathSerializerCompanion();
    public final t4.l_2 startValue;
    public final t4.l_2 endValue;
    public final float duration;
    public final boolean reverse;
    public final GradientStops startStops;
    public final GradientStops endStops;
    public final StyledTransitionState animatedValue;

    public AnimatedFloatValue(int seen, t4.l_2 start, t4.l_2 end, float duration, boolean reverse, GradientStops startStops, GradientStops endStops) {
        // seen = 6 includes bit 4 and passes. seen = 3 lacks it, so the missing-field helper is
        // called and construction does not complete.
        if (4 != (seen & 4)) {
            o5.d0_2.k(seen, 4, PathSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.startValue = (seen & 1) == 0 ? null : start;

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

        // Built last, from the fields rather than the raw arguments. If bit 8 is clear, reverse
        // stays false even when the reverse argument is true.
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
        // Delegates to the wrapped state, which returns endValue, or startValue when reversed.
        return (t4.l_2) this.animatedValue.getValue();
    }
}
