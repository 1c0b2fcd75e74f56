/*
 * Accumulates drag deltas in a packed offset and reports how far the total has gone past a
 * threshold. With no orientation it measures the whole vector, otherwise only one axis. update
 * adds position minus previousPosition to offset. While the distance is under threshold it returns
 * the packed unspecified value. Otherwise it returns the accumulated offset with threshold taken
 * off. offset keeps growing across calls until reset sets it back to zero.
 */
package app.ui2;

import z0.PackedOffset;

public final class OrientedOffsetTracker {
    public static final int $stable = 8;
    public long offset;
    public OrientationEnum orientation;

    public OrientedOffsetTracker(long initialOffset, OrientationEnum orientation) {
        this.orientation = orientation;
        this.offset = initialOffset;
    }

    public OrientedOffsetTracker(OrientationEnum orientation) {
        this(0L, orientation);
    }

    /**
     * Zeroes only the accumulated offset. The orientation is kept.
     */
    public static void reset(OrientedOffsetTracker tracker) {
        tracker.offset = 0L;
    }

    public final long update(long position, long previousPosition, float threshold) {
        float distance;
        // offset is stored before the threshold test, so calls that return unspecified still add
        // to the total.
        long accumulated = PackedOffset.plus(this.offset, PackedOffset.minus(position, previousPosition));
        this.offset = accumulated;
        OrientationEnum orientation = this.orientation;
        if (orientation == null) {
            distance = PackedOffset.getDistance(accumulated);
        } else {
            // With an orientation only the matching axis counts: horizontal reads the high 32
            // bits, any other orientation the low 32.
            distance = Math.abs(component(accumulated));
        }
        if (distance < threshold) {
            // packed "unspecified" offset
            return 9205357640488583168L;
        } else if (this.orientation == null) {
            long current = this.offset;
            // Divides the offset by its length and scales the result by threshold, then subtracts
            // that, so the vector shrinks by exactly threshold. Example: total (6, 8) has length
            // 10; with threshold 4 this subtracts (2.4, 3.2), leaving (3.6, 4.8).
            long excess = PackedOffset.times(threshold, PackedOffset.div(PackedOffset.getDistance(current), current));
            return PackedOffset.minus(this.offset, excess);
        } else {
            // Moves the axis component toward zero by threshold and keeps its sign. Example:
            // component -7 with threshold 3 gives -7 + 3 = -4.
            float component = component(this.offset) - (Math.signum(component(this.offset)) * threshold);
            long current = this.offset;
            OrientationEnum currentOrientation = this.orientation;
            OrientationEnum horizontal = OrientationEnum.Horizontal;
            // Copies the cross-axis bits unchanged from the current offset: the low half when
            // horizontal, the high half otherwise.
            int crossBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (currentOrientation == horizontal ? current & 4294967295L : current >> 32)));
            // Repacks the value with the reduced component in its own half and the copied bits in
            // the other, so only the oriented axis is reduced.
            return this.orientation == horizontal ? (((long) Float.floatToRawIntBits(component)) << 32) | (crossBits & 4294967295L) : (((long) crossBits) << 32) | (Float.floatToRawIntBits(component) & 4294967295L);
        }
    }

    /**
     * Reads the high half for horizontal and the low half for any other orientation, including
     * null.
     */
    public final float component(long packed) {
        return Float.intBitsToFloat((int) (this.orientation == OrientationEnum.Horizontal ? packed >> 32 : packed & 4294967295L));
    }
}
