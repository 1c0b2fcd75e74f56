/*
 * ClickableSpan holding an s_2; its onClick only calls getClass on that field, so a null field
 * throws NullPointerException.
 */
package app.ui;

import android.text.style.ClickableSpan;
import android.view.View;

import e1.s_2;

public final class ClickSpan extends ClickableSpan {
    public final s_2 span;

    public ClickSpan(s_2 span) {
        this.span = span;
    }

    @Override
    public final void onClick(View view) {
        this.span.getClass();
    }
}
