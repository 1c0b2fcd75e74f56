/*
 * Creates one shared DelegatingHolder at class load; its target comes from loadState() when
 * U1.k.d() returns true and stays null otherwise.
 */
package app.ui;

import app.prefs.DelegatingHolder;

public final class SharedStateHolder {
    public static final SharedStateHolder INSTANCE = new SharedStateHolder();
    public static final DelegatingHolder sharedState;
    public static final int $stable;

    static {
        DelegatingHolder holder = new DelegatingHolder(10, false);
        holder.target = U1.k.d() ? holder.loadState() : null;
        sharedState = holder;
        $stable = 8;
    }
}
