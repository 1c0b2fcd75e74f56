/*
 * Binds a string to a one-argument callback as a no-argument action; invoke hands the string to
 * the callback and returns Unit, whatever the kind.
 */
package app.search.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextClickAction implements Function0 {

    public final int kind;

    public TextClickAction(int kind, Function1 onClick, String text) {
        this.kind = kind;
        this.onClick = onClick;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same; TorrentListContent builds kind 0 and TorrentRowContent builds
        // kind 1.
        switch (this.kind) {
            case 0:
                onClick.invoke(text);
                return Unit.INSTANCE;
            default:
                onClick.invoke(text);
                return Unit.INSTANCE;
        }
    }

    public final Function1 onClick;
    public final String text;
}
