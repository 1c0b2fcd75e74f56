/*
 * Iterator that applies the source sequence's function to each element of the underlying sequence
 * when next is called, giving one result per element. It does no lookahead or caching, so hasNext
 * only defers to the underlying iterator and the function runs once per next call. Removal is
 * always refused.
 */
package app.sequences;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class MappedIterator implements Iterator, KMappedMarker {
    public final MappingSequence source;

    public final Iterator iterator;

    public MappedIterator(final MappingSequence source) {
        super();
        this.source = source;
        this.iterator = source.sequence.iterator();
    }

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final java.lang.Object next() {
        return source.function.invoke(iterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
