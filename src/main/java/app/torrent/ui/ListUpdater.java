/*
 * Holds a set of captured values and turns a submitted list into a new j1.J_2. submitList puts a
 * fresh j1.l_2 in front of the items, passes the list to the j1.i_2 factory taken from state.d,
 * and hands the factory's result to onUpdate.
 */
package app.torrent.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListUpdater {
    public static final int $stable = 8;
    public final k0_2 state;
    public final W.B0_2 options;
    public final j1.J_2 layoutState;
    public final boolean singleLine;
    public final boolean readOnly;
    public final W.K0_2 clipboard;
    public final j1.A_2 undoManager;
    public final X0_2 density;
    public final T_2 fontFamily;
    public final v3.k density2;
    public final Function1 onUpdate;
    public final int maxLength;

    public ListUpdater(k0_2 state, W.B0_2 options, j1.J_2 layoutState, boolean singleLine, boolean readOnly, W.K0_2 clipboard, j1.A_2 undoManager, X0_2 density, T_2 fontFamily, Function1 onUpdate, int maxLength) {
        this.state = state;
        this.options = options;
        this.layoutState = layoutState;
        this.singleLine = singleLine;
        this.readOnly = readOnly;
        this.clipboard = clipboard;
        this.undoManager = undoManager;
        this.density = density;
        this.fontFamily = fontFamily;
        // Not a constructor parameter: it is always taken from e0_2.a when the object is built.
        this.density2 = e0_2.a;
        this.onUpdate = onUpdate;
        this.maxLength = maxLength;
    }

    public final void submitList(List items) {
        j1.i_2 factory = this.state.d;
        // items must be a Collection; with two items [x, y], the list passed on is [new j1.l_2, x,
        // y].
        ArrayList copy = D4.t_2.F0((Collection)items);
        copy.add(0, new j1.l_2());
        
        j1.J_2 newState = factory.a(copy);
        // onUpdate runs synchronously inside submitList, and its return value is ignored.
        this.onUpdate.invoke(newState);
    }
}
