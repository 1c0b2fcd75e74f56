/*
 * A Function2 invoked with a composer and an int flag word. When composer.P reports that work is
 * needed, it packs every captured field except content into a y_2, registers that through m0.f_2.b
 * under a fixed key, and passes the result to content. Otherwise it calls composer.S(). All
 * captured values are fixed at construction.
 */
package app.torrent.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContent implements Function2 {
    public final m0.e_2 content;
    public final k0_2 state;
    public final e1.i0_2 textStyle;
    public final int minLines;
    public final int maxLines;
    public final T0_2 visualTransformation;
    public final j1.J_2 keyboardOptions;
    public final j1.Y focusRequester;
    public final s0.u_2 handleStart;
    public final s0.u_2 handleEnd;
    public final s0.u_2 selectionColors;
    public final s0.u_2 cursorColors;
    public final I.c_2 scrollState;
    public final W.B0_2 decorationBox;
    public final boolean enabled;
    public final Function1 onValueChange;
    public final j1.A_2 interactionSource;
    public final q1.e_2 layoutDirection;

    /**
     * Arguments are stored without checks, and nothing is read until invoke.
     */
    public ComposableContent(m0.e_2 content, k0_2 state, e1.i0_2 textStyle, int minLines, int maxLines, T0_2 visualTransformation, j1.J_2 keyboardOptions, j1.Y focusRequester, s0.u_2 handleStart, s0.u_2 handleEnd, s0.u_2 selectionColors, s0.u_2 cursorColors, I.c_2 scrollState, W.B0_2 decorationBox, boolean enabled, Function1 onValueChange, j1.A_2 interactionSource, q1.e_2 layoutDirection) {
        this.content = content;
        this.state = state;
        this.textStyle = textStyle;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.focusRequester = focusRequester;
        this.handleStart = handleStart;
        this.handleEnd = handleEnd;
        this.selectionColors = selectionColors;
        this.cursorColors = cursorColors;
        this.scrollState = scrollState;
        this.decorationBox = decorationBox;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.interactionSource = interactionSource;
        this.layoutDirection = layoutDirection;
    }

    public final Object invoke(Object arg1, Object arg2) {
        // arg2 must be a non-null Integer, otherwise unboxing throws.
        int flags = ((Integer) arg2).intValue();
        // Worked values: flags 2 gives changed false and bit 0; flags 3 gives changed true and bit
        // 1; flags 0 gives changed true and bit 0.
        boolean changed = (flags & 3) != 2;
        int bit = flags & 1;
        
        e0.w_2 composer = (e0.w_2) arg1;
        if (composer.P(bit, changed)) {
            // The seventeen values are passed by position in field declaration order, skipping
            // content, so they must keep matching y_2's parameter list.
            m0.e_2 wrapped = m0.f_2.b(-44346382, new y_2(this.state, this.textStyle, this.minLines, this.maxLines, this.visualTransformation, this.keyboardOptions, this.focusRequester, this.handleStart, this.handleEnd, this.selectionColors, this.cursorColors, this.scrollState, this.decorationBox, this.enabled, this.onValueChange, this.interactionSource, this.layoutDirection), composer);
            // content receives the wrapped lambda, the same composer, and the literal 6 as its
            // third argument.
            this.content.invoke(wrapped, composer, 6);
        } else {
            // Taken when composer.P returns false; nothing is built and content is not called.
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
