/*
 * L1_2 whose getValue returns the boolean fixed at construction, boxed as a Boolean.
 */
package app.ui;

import e0.L1_2;

public final class BoolState implements L1_2 {
    public final boolean value;

    public BoolState(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }
}
