/*
 * Wraps an item id and a one-argument callback as a no-argument action; invoking it passes the id,
 * boxed as a Long, to the callback and returns Unit.
 */
package app.search.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemClickAction implements Function0 {

    public ItemClickAction(long itemId, Function1 onClick) {
        this.onClick = onClick;
        this.itemId = itemId;
    }

    @Override
    public final Object invoke() {
        onClick.invoke(itemId);
        return Unit.INSTANCE;
    }

    public final Function1 onClick;
    public final long itemId;
}
