/*
 * Cubic Bézier easing with fixed endpoints (0,0) and (1,1) and two control points. b maps progress
 * by bisecting for the curve parameter t whose x matches the input, then returns y at that t.
 */
package app.model;

public final class CubicBezierEasing implements v.B_2 {

    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final boolean isLinear;

    public CubicBezierEasing(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        // The curve counts as linear when both control points sit on the diagonal within 1e-4, for
        // example (0.25,0.25) and (0.75,0.75).
        this.isLinear = Math.abs(x1 - y1) < 1.0E-4f && Math.abs(x2 - y2) < 1.0E-4f;
    }

    public static float sampleCurve(float p1, float p2, float t) {
        float oneMinusT = 1 - t;
        // Bernstein form with endpoints 0 and 1. For p1 = 0.25, p2 = 0.75 and t = 0.5 it gives
        // 0.09375 + 0.28125 + 0.125 = 0.5.
        return t * t * t + (3 * p2 * oneMinusT * t * t + p1 * 3 * oneMinusT * oneMinusT * t);
    }

    @Override
    public final float b(float input) {
        // Inputs at or outside 0 to 1 are returned unchanged, and so is NaN, because both
        // comparisons fail for it.
        if (this.isLinear || !(input > 0f) || !(input < 1f)) {
            return input;
        } else {
            float low = 0f;
            float high = 1f;
            float t = 0f;

            // Bisection on the x curve until it matches the input, then evaluate y there.
            while (true) {
                t = (low + high) / 2f;
                float x = sampleCurve(this.x1, this.x2, t);

                if (Math.abs(input - x) < 1.0E-4f) {
                    break;
                }

                if (x < input) {
                    low = t;
                } else {
                    high = t;
                }
            }

            return sampleCurve(this.y1, this.y2, t);
        }
    }

}
