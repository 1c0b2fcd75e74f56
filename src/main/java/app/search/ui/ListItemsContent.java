/*
 * Adapts a two-argument call, taking a composer and an Integer flag, into a call to
 * PageSource.listContent with the stored list and three callbacks. Every kind takes the same path,
 * and the flag forwarded is always built from E_2.x(1), not from the caller's flag or the
 * constructor's changed value.
 */
package app.search.ui;

import kotlin.Unit;

import app.math.PageSource;

import e0.E_2;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListItemsContent implements Function2 {

    public final int kind;

    public ListItemsContent(ArrayList list, Function1 onItemClick, Function1 onRemove, Function0 onClearAll, int changed, int kind) {
        this.kind = kind;
        items = list;
        this.onItemClick = onItemClick;
        this.onRemove = onRemove;
        this.onClearAll = onClearAll;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0:
                // The flag must be a non-null Integer, since the cast and getClass call that
                // follow throw otherwise; its value is not forwarded.
                e0.r composer = (e0.r) composerArg;
                ((Integer) flagsArg).getClass();
                PageSource.listContent(items, onItemClick, onRemove, onClearAll, composer, E_2.x(1));
                return Unit.INSTANCE;
            default:
                composer = (e0.r) composerArg;
                ((Integer) flagsArg).getClass();
                PageSource.listContent(items, onItemClick, onRemove, onClearAll, composer, E_2.x(1));
                return Unit.INSTANCE;
        }
    }

    public final ArrayList items;
    public final Function1 onItemClick;
    public final Function1 onRemove;
    public final Function0 onClearAll;
}
