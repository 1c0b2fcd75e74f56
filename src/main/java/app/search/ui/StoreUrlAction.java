package app.search.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click callback that opens or closes the store view for one MagnetState.
 */
public final class StoreUrlAction implements Function0 {

    public final int kind;

    public StoreUrlAction(MagnetState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 close the view. Kind 2 and every other value open it.
        switch (this.kind) {
            case 0:
                state.showingStore.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                state.showingStore.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                // Showing is set before the URL, and the URL is read fresh from the client prefs on
                // each click rather than stored when the action is made.
                state.showingStore.setValue(Boolean.TRUE);
                state.storeUrl.setValue(state.clientPrefs.getStoreUrl());
                return Unit.INSTANCE;
            default:
                state.showingStore.setValue(Boolean.TRUE);
                state.storeUrl.setValue(state.clientPrefs.getStoreUrl());
                return Unit.INSTANCE;
        }
    }

    public final MagnetState state;
}
