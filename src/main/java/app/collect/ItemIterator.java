/*
 * Walks the owner's nodes by position: index starts at -1, hasNext compares index plus one with
 * nodes.f(), and next advances and returns the element from g. remove clears field c on the
 * current element, replaces its slot in nodes.c with the sentinel u_2.b, sets nodes.a, steps index
 * back and then needs another next before it may run again.
 */
package app.collect;

import j2.B_2;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

import s.Y;
import s.u_2;

public final class ItemIterator implements Iterator, KMappedMarker {
    public final ItemContainer owner;
    public int index;
    public boolean canRemove;

    public ItemIterator(ItemContainer owner) {
        this.owner = owner;
        // Starting at -1 makes the first next return position 0.
        this.index = -1;
    }

    @Override
    public final boolean hasNext() {
        Y nodes = this.owner.nodes;
        return this.index + 1 < nodes.f();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.canRemove = true;
        Y nodes = this.owner.nodes;
        int nextIndex = this.index + 1;
        this.index = nextIndex;
        return (B_2) nodes.g(nextIndex);
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException("You must call next() before you can remove an element");
        }
        Y nodes = this.owner.nodes;
        ((B_2) nodes.g(this.index)).c = null;
        int current = this.index;
        Object[] values = nodes.c;
        Object existing = values[current];
        Object deleted = u_2.b;
        // mark the slot as deleted; the array is compacted later
        if (existing != deleted) {
            values[current] = deleted;
            nodes.a = true;
        }
        this.index--;
        // A second remove without a call to next between them now throws IllegalStateException.
        this.canRemove = false;
    }
}
