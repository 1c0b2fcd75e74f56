/*
 * Holds a transition's endpoints, duration and direction, and derives two easing curves from
 * optional gradient stops. Going forward with both stop sets non-empty, the entries at index 0
 * build the horizontal easing. The entries at index 1, when every list has them, build the
 * vertical easing. A reversed transition or a missing stop set gives v.C_2.c for both. getValue
 * only picks an endpoint and does no interpolation.
 */
package app.model;

import java.util.Collection;
import java.util.List;

import kotlin.ranges.RangesKt;

public final class StyledTransitionState implements AnimatedValue {
    public static final int $stable = 8;
    public final Object startValue;
    public final Object endValue;
    public final float duration;
    public final boolean reverse;
    public final v.B_2 horizontalEasing;
    public final v.B_2 verticalEasing;

    public StyledTransitionState(Object startValue, Object endValue, float duration, boolean reverse, GradientStops startStops, GradientStops endStops) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.duration = duration;
        this.reverse = reverse;
        v.B_2 interpolator;
        // A reversed state, or a null startStops, skips curve building and takes the fallback.
        if (!reverse && startStops != null) {
            List startYs = startStops.endValues;
            List startXs = startStops.startValues;
            if (endStops != null) {
                List endYs = endStops.endValues;
                List endXs = endStops.startValues;
                // Any empty list drops to the fallback before get(0) is reached. When lists pass,
                // a startValues entry of 1.5 is clamped to 1 and an endValues entry of 250 to 100.
                if (!((Collection) startXs).isEmpty() && !((Collection) startYs).isEmpty() && !((Collection) endXs).isEmpty()
                        && !((Collection) endYs).isEmpty()) {
                    // The end stops supply the first control point and the start stops the second.
                    // Each startValues entry goes through coerceIn with bounds -1 and 1, and each
                    // endValues entry with -100 and 100.
                    interpolator = new CubicBezierEasing(RangesKt.coerceIn(((Number) endXs.get(0)).floatValue(), -1.0F, 1.0F),
                            RangesKt.coerceIn(((Number) endYs.get(0)).floatValue(), -100.0F, 100.0F),
                            RangesKt.coerceIn(((Number) startXs.get(0)).floatValue(), -1.0F, 1.0F),
                            RangesKt.coerceIn(((Number) startYs.get(0)).floatValue(), -100.0F, 100.0F));
                } else {
                    interpolator = v.C_2.c;
                }
            } else {
                interpolator = v.C_2.c;
            }
        } else {
            interpolator = v.C_2.c;
        }
        this.horizontalEasing = interpolator;
        // Without second-dimension stops the horizontal easing is reused.
        if (!reverse && startStops != null) {
            List startYs = startStops.endValues;
            List startXs = startStops.startValues;
            if (endStops != null) {
                List endYs = endStops.endValues;
                List endXs = endStops.startValues;
                // All four lists need a second entry. A list with exactly one entry, such as
                // startValues [0.3], fails this test and keeps the horizontal curve.
                if (startXs.size() >= 2 && startYs.size() >= 2 && endXs.size() >= 2 && endYs.size() >= 2) {
                    interpolator = new CubicBezierEasing(RangesKt.coerceIn(((Number) endXs.get(1)).floatValue(), -1.0F, 1.0F),
                            RangesKt.coerceIn(((Number) endYs.get(1)).floatValue(), -100.0F, 100.0F),
                            RangesKt.coerceIn(((Number) startXs.get(1)).floatValue(), -1.0F, 1.0F),
                            RangesKt.coerceIn(((Number) startYs.get(1)).floatValue(), -100.0F, 100.0F));
                }
            } else {
                interpolator = v.C_2.c;
            }
        } else {
            interpolator = v.C_2.c;
        }
        this.verticalEasing = interpolator;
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
        // reverse picks startValue and otherwise endValue is returned, whatever the duration.
        return this.reverse ? this.startValue : this.endValue;
    }
}
