package app.changelog;

import C4.I_2;

import T4.r;

import e0.w_2;
import e0.y_2;

import java.util.List;

public final class ReleaseItem implements r {
    public final List items;

    public ReleaseItem(List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        F.c_2 scope = (F.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        e0.r composerArg = (e0.r) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int dirty;
        // When the caller has not already set the scope bits, adds 4 if the scope changed and 2 if
        // it did not.
        if ((intValue2 & 6) == 0) {
            dirty = (((w_2) composerArg).f(scope) ? 4 : 2) | intValue2;
        } else {
            dirty = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            // The index bits work the same way: 32 if the index changed, 16 if it did not.
            dirty |= ((w_2) composerArg).d(intValue) ? 32 : 16;
        }
        // Skipped only when the masked bits equal 146, meaning the scope and index are unchanged
        // and the force bit is clear.
        boolean shouldRender = (dirty & 147) != 146;
        int forceFlag = dirty & 1;
        w_2 composer = (w_2) composerArg;
        if (composer.P(forceFlag, shouldRender)) {
            int defaultsKey = y_2.defaultsKey;
            // The index must be within the list, or get() throws.
            ChangeItem changeItem = (ChangeItem) this.items.get(intValue);
            composer.X(-499417734);
            B3.a_2.c(changeItem, composer, 0);
            composer.q(false);
        } else {
            composer.S();
        }
        return I_2.INSTANCE;
    }
}
