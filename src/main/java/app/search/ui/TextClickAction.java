package app.search.ui;

import C4.I_2;

/**
 * Sends its captured text to onClick. The kind value does not change what happens.
 */
public final class TextClickAction implements T4.a_2 {

    public final int kind;

    /**
     * The remember blocks keep one instance for a given pair of onClick and text, so it is rebuilt
     * only when either one changes.
     */
    public TextClickAction(int kind, T4.l_2 onClick, String text) {
        this.kind = kind;
        this.onClick = onClick;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                onClick.invoke(text);
                return I_2.INSTANCE;
            default:
                onClick.invoke(text);
                return I_2.INSTANCE;
        }
    }

    public final T4.l_2 onClick;
    public final String text;
}
