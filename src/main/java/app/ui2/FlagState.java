package app.ui2;

/**
 * Mutable state entry with an enabled flag and a StateValue. It has no behaviour of its own.
 */
public final class FlagState extends StateEntry {
    public static final int $stable = 8;
    public boolean enabled;
    public StateValue value;
}
