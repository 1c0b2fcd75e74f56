/*
 * A Function2 that replays one captured call. invoke passes all fifteen stored values, in order,
 * to e0_2.d, along with the composer from arg1 and two flag words converted by e0.E_2.x. arg2 is
 * unboxed, but its value is not used. Every field is final and set once, so each invoke repeats
 * the same call apart from arg1.
 */
package app.torrent.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final j1.J_2 layoutState;
    public final Function1 onAction;
    public final s0.u_2 clipboardState;
    public final e1.i0_2 textStyle;
    public final j1.Y layoutResult;
    public final Function1 onLayoutChange;
    public final B.k scrollState;
    public final A0.K0_2 colors;
    public final boolean enabled;
    public final int minLines;
    public final int maxLines;
    public final j1.p_2 keyboardOptions;
    public final h0_2 focusRequester;
    public final boolean readOnly;
    public final m0.e_2 content;
    /**
     * These two flag words are kept apart from the fifteen forwarded values and never change after
     * construction.
     */
    public final int changed;
    public final int changed1;

    /**
     * Each argument is stored as is, and the parameter order mirrors the order in which e0_2.d
     * receives them.
     */
    public ComposableInvoker(j1.J_2 layoutState, Function1 onAction, s0.u_2 clipboardState, e1.i0_2 textStyle, j1.Y layoutResult, Function1 onLayoutChange, B.k scrollState, A0.K0_2 colors, boolean enabled, int minLines, int maxLines, j1.p_2 keyboardOptions, h0_2 focusRequester, boolean readOnly, m0.e_2 content, int changed, int changed1) {
        this.layoutState = layoutState;
        this.onAction = onAction;
        this.clipboardState = clipboardState;
        this.textStyle = textStyle;
        this.layoutResult = layoutResult;
        this.onLayoutChange = onLayoutChange;
        this.scrollState = scrollState;
        this.colors = colors;
        this.enabled = enabled;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.keyboardOptions = keyboardOptions;
        this.focusRequester = focusRequester;
        this.readOnly = readOnly;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * arg2 must be a non-null Integer, because unboxing it would otherwise throw, even though its
     * value is discarded.
     */
    public final Object invoke(Object arg1, Object arg2) {
        ((Integer)arg2).intValue();
        // Bit 0 is always set on the first changed flags before conversion (4 becomes 5, and 5 stays
        // 5); the second are passed through without it.
        // Arguments are passed positionally and must keep this order; arg1 must be an e0.r.
        e0_2.d(this.layoutState, this.onAction, this.clipboardState, this.textStyle, this.layoutResult, this.onLayoutChange, this.scrollState, this.colors, this.enabled, this.minLines, this.maxLines, this.keyboardOptions, this.focusRequester, this.readOnly, this.content, (e0.r)arg1, e0.E_2.x(this.changed | 1), e0.E_2.x(this.changed1));
        return Unit.INSTANCE;
    }
}
