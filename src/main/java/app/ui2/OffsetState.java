/*
 * State entry holding a packed long offset and a TrackedValue, with a $stable marker of 8.
 */
package app.ui2;

import K0.TrackedValue;

public final class OffsetState extends StateEntry {
    public static final int $stable = 8;
    public long offset;
    public TrackedValue value;
}
