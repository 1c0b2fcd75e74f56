/*
 * Renders one change entry of a lazy list: from the scope, index, composer and changed bits it
 * builds a dirty mask, then, if rendering, fetches items at index as a ChangeItem and passes it to
 * B3.a_2.c.
 */
package app.changelog;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.functions.Function4;

import e0.w_2;
import e0.y_2;

import java.util.List;

public final class ReleaseItem implements Function4 {
    public final List items;

    public ReleaseItem(List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        e0.r composer = (e0.r) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // Scope bits (mask 6) are filled in only when the caller left them zero: 4 when f reports
        // the scope changed, 2 otherwise.
        if ((changed & 6) == 0) {
            dirty = (((w_2) composer).f(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((w_2) composer).d(index) ? 32 : 16;
        }
        // Worked example: changed 128, f false, d false gives dirty 130 then 146, which skips;
        // with d true dirty becomes 162, masked to 130, so the item renders.
        boolean shouldRender = (dirty & 147) != 146;
        int forceFlag = dirty & 1;
        w_2 impl = (w_2) composer;
        if (impl.P(forceFlag, shouldRender)) {
            int defaultsKey = y_2.defaultsKey;
            ChangeItem changeItem = (ChangeItem) this.items.get(index);
            // X and the later q(false) bracket the call that draws the item.
            impl.X(-499417734);
            B3.a_2.c(changeItem, impl, 0);
            impl.q(false);
        } else {
            impl.S();
        }
        return Unit.INSTANCE;
    }
}
