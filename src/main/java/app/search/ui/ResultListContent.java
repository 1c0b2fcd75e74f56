/*
 * Adapts a composer-and-flag call into PageSource.resultList, passing the stored list, enabled
 * state and click callback. The forwarded flag comes from the constructor's changed value with its
 * lowest bit set, not from the caller's flag, so every kind behaves the same.
 */
package app.search.ui;

import kotlin.Unit;

import app.math.PageSource;

import e0.E_2;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ResultListContent implements Function2 {

    public final int kind;

    public ResultListContent(List list, boolean enabled, Function1 onClick, int changed, int kind) {
        this.kind = kind;
        items = list;
        this.enabled = enabled;
        this.onClick = onClick;
        changedFlags = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0:
                e0.r composer = (e0.r) composerArg;
                ((Integer) flagsArg).intValue();
                // E_2.x receives changedFlags | 1, so a stored 6 becomes 7 and a stored 1 stays 1.
                PageSource.resultList(items, enabled, onClick, composer, E_2.x(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                composer = (e0.r) composerArg;
                ((Integer) flagsArg).intValue();
                PageSource.resultList(items, enabled, onClick, composer, E_2.x(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    public final List items;
    public final boolean enabled;
    public final Function1 onClick;
    public final int changedFlags;
}
