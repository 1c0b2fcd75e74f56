/*
 * Static helper that turns packed values into an offset. It unpacks x and y with PackedValues and
 * repacks them with OffsetMath.offsetOf, replacing each NaN coordinate with 0.
 */
package app.ui2;

import a5.OffsetMath;

import q1.PackedValues;

public abstract class OffsetUtils {
    public static final int stable;

    static {
        stable = 0;
        new ScopedSuspendLambda(3, null, 0);
        new ScopedSuspendLambda(3, null, 1);
    }

    public static final long toOffset(long packed) {
        float x = PackedValues.getX(packed);
        float y = 0.0f;
        // Each axis is cleaned on its own. Example: x NaN and y 2 gives offsetOf(0, 2).
        if (Float.isNaN(x)) {
            x = 0.0f;
        }
        float rawY = PackedValues.getY(packed);
        if (!Float.isNaN(rawY)) {
            y = rawY;
        }
        return OffsetMath.offsetOf(x, y);
    }
}
