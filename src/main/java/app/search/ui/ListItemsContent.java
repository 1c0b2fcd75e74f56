package app.search.ui;

import C4.I_2;

import app.math.PageSource;

import e0.E_2;

import java.util.ArrayList;

/**
 * Recomposition lambda that calls PageSource.listContent again with the captured list and
 * callbacks.
 */
public final class ListItemsContent implements T4.p_2 {

    public final int kind;

    /**
     * The changed value is taken but never stored. The flags passed on below are always E_2.x(1),
     * whatever the caller had.
     */
    public ListItemsContent(ArrayList list, T4.l_2 onItemClick, T4.l_2 onRemove, T4.a_2 onClearAll, int changed, int kind) {
        this.kind = kind;
        items = list;
        this.onItemClick = onItemClick;
        this.onRemove = onRemove;
        this.onClearAll = onClearAll;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Both branches are the same, so kind has no effect on the result.
        switch (this.kind) {
            case 0:
                e0.r composer = (e0.r) composerArg;
                ((Integer) flagsArg).getClass();
                PageSource.listContent(items, onItemClick, onRemove, onClearAll, composer, E_2.x(1));
                return I_2.INSTANCE;
            default:
                composer = (e0.r) composerArg;
                ((Integer) flagsArg).getClass();
                PageSource.listContent(items, onItemClick, onRemove, onClearAll, composer, E_2.x(1));
                return I_2.INSTANCE;
        }
    }

    public final ArrayList items;
    public final T4.l_2 onItemClick;
    public final T4.l_2 onRemove;
    public final T4.a_2 onClearAll;
}
