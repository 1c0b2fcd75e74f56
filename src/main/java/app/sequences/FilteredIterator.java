/*
 * Lazy iterator with two behaviours, chosen by the constructor. Built from a FilterSequence, it
 * yields each source element whose predicate result equals the sequence's expected flag. Built
 * from a MappingSequence, it yields elements only while that sequence's function returns true and
 * stops for good at the first false. hasNext and next share the state and current fields, so each
 * looked-ahead element is computed once and handed out once.
 */
package app.sequences;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteredIterator implements Iterator, KMappedMarker {
    public final Iterator iterator;

    // -1: next element not computed yet, 0: exhausted, 1: next element ready in current
    public int state;

    /**
     * Holds the looked-ahead element while state is 1. It is cleared in next so the iterator keeps
     * no reference to an element it has already returned.
     */
    public java.lang.Object current;

    /**
     * Set to 0 by the FilterSequence constructor and to 1 by the MappingSequence one; it selects
     * which advance method hasNext and next use.
     */
    public final int mode;

    public final Sequence sequence;

    public FilteredIterator(final FilterSequence sequence) {
        this.mode = 0;
        this.sequence = sequence;
        // The source iterator is created once here, so this iterator walks the underlying sequence
        // a single time.
        this.iterator = sequence.sequence.iterator();
        this.state = -1;
    }

    /**
     * Pulls source elements until one matches and discards the rest. Example: with predicate
     * isEven, expected false and source 2, 4, 5, it skips 2 and 4, sets current to 5 and state to
     * 1. If the source runs out, state becomes 0 and stays there.
     */
    public void advanceMatching() {
        final FilterSequence sequence = (FilterSequence) this.sequence;
        while (this.iterator.hasNext()) {
            final java.lang.Object next;
            // An element is kept when the predicate's Boolean equals expected, so with expected
            // false the iterator keeps the elements the predicate rejects.
            if (((java.lang.Boolean) sequence.predicate.invoke(next = this.iterator.next())).booleanValue() == sequence.expected) {
                this.current = next;
                this.state = 1;
                return;
            }
        }

        this.state = 0;
    }

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0:
                // Only state -1 triggers a lookahead, so repeated hasNext calls reuse the cached
                // answer and consume no further source elements.
                if (state == -1) {
                    advanceMatching();
                }

                return state == 1;

            default:
                if (state == -1) {
                    advanceWhileMatching();
                }

                return state == 1;
        }
    }

    @Override
    public final java.lang.Object next() {
        switch (mode) {
            case 0:
                {
                    if (state == -1) {
                        advanceMatching();
                    }

                    // State 0 after advancing means the source is exhausted or, in mode 1, an
                    // element failed the test.
                    if (state == 0) {
                        throw new NoSuchElementException();
                    }

                    final java.lang.Object result = current;
                    current = null;
                    // Resetting to -1 makes the next hasNext or next call fetch a fresh element.
                    state = -1;

                    return result;
                }

            default:
                {
                    if (state == -1) {
                        advanceWhileMatching();
                    }

                    if (state == 0) {
                        throw new NoSuchElementException();
                    }

                    final java.lang.Object result = current;
                    current = null;
                    state = -1;

                    return result;
                }
        }
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");

            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * Tests a single source element. If it passes, it becomes current; otherwise, or when the
     * source is empty, state becomes 0. Since only state -1 re-triggers this method, iteration
     * ends for good at the first failing element, which is consumed but not returned. Example:
     * source 1, 2, 5, 3 with test x < 4 yields 1 and 2, then 5 fails and 3 is never read.
     */
    public void advanceWhileMatching() {
        if (iterator.hasNext()) {
            final java.lang.Object next;
            if (((java.lang.Boolean) ((MappingSequence) sequence).function.invoke(next = iterator.next())).booleanValue()) {
                this.state = 1;
                this.current = next;
                return;
            }
        }

        this.state = 0;
    }

    public FilteredIterator(final MappingSequence sequence) {
        this.mode = 1;
        this.sequence = sequence;
        this.iterator = sequence.sequence.iterator();
        this.state = -1;
    }
}
