/*
 * State entry holding one packed long position, with a $stable marker of 8.
 */
package app.ui2;

public final class PositionState extends StateEntry {
    public static final int $stable = 8;
    public long position;
}
