package app.ui2;

import androidx.compose.runtime.State;

/**
 * Mutable state entry with an enabled flag and a State. It has no behaviour of its own.
 */
public final class FlagState extends StateEntry {
    public static final int $stable = 8;
    public boolean enabled;
    public State<?> value;
}
