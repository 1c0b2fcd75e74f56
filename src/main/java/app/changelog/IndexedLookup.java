package app.changelog;

import java.util.List;

public final class IndexedLookup implements T4.l_2 {
    public final int kind;
    public final T4.l_2 transform;
    public final List items;

    public IndexedLookup(int kind, T4.l_2 transform, List items) {
        this.kind = kind;
        this.transform = transform;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        // All three branches behave the same: they transform the item at the given index.
        switch (this.kind) {
            case 0:
                // An index outside the list throws IndexOutOfBoundsException from List.get.
                return this.transform.invoke(this.items.get(((Number) index).intValue()));
            case 1:
                return this.transform.invoke(this.items.get(((Number) index).intValue()));
            default:
                return this.transform.invoke(this.items.get(((Number) index).intValue()));
        }
    }
}
