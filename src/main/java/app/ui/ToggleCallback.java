/*
 * U1.h_2 callback that writes the target of a shared DelegatingHolder: a() points it at the shared
 * false BoolState from TextStyleUtils, while b() sets the state to true and the target to a new
 * true BoolState.
 */
package app.ui;

import app.prefs.DelegatingHolder;
import e0.E0_2;

public final class ToggleCallback extends U1.h_2 {
    public final E0_2 state;
    public final DelegatingHolder holder;

    public ToggleCallback(E0_2 state, DelegatingHolder holder) {
        this.state = state;
        this.holder = holder;
    }

    @Override
    public final void a() {
        this.holder.target = TextStyleUtils.falseState;
    }

    @Override
    public final void b() {
        // The observable state is set before the holder target, so both read true once b returns.
        this.state.setValue(Boolean.TRUE);
        this.holder.target = new BoolState(true);
    }
}
