package app.search.ui;

import C4.I_2;

/**
 * Sends its captured item id to onClick. The long is boxed when it is passed on.
 */
public final class ItemClickAction implements T4.a_2 {

    public ItemClickAction(long itemId, T4.l_2 onClick) {
        this.onClick = onClick;
        this.itemId = itemId;
    }

    @Override
    public final Object invoke() {
        onClick.invoke(itemId);
        return I_2.INSTANCE;
    }

    public final T4.l_2 onClick;
    public final long itemId;
}
