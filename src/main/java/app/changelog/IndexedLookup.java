/*
 * Maps an index to transform applied to the list element at that index. The argument must be a
 * Number within the list bounds, or List.get throws. All three kind branches run the same code, so
 * kind never changes the result.
 */
package app.changelog;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class IndexedLookup implements Function1 {
    public final int kind;
    public final Function1 transform;
    public final List items;

    public IndexedLookup(int kind, Function1 transform, List items) {
        this.kind = kind;
        this.transform = transform;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        switch (this.kind) {
            case 0:
                return this.transform.invoke(this.items.get(((Number) index).intValue()));
            case 1:
                return this.transform.invoke(this.items.get(((Number) index).intValue()));
            default:
                return this.transform.invoke(this.items.get(((Number) index).intValue()));
        }
    }
}
