/*
 * Class with only a $stable constant of zero and no other members.
 */
package app.ui;

public final class StabilityMarker {
    public static final int $stable = 0;
}
