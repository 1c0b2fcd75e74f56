/*
 * Singleton sequence with no elements. Iterating it yields nothing, and take and drop return this
 * same instance for any count, including zero or negative ones. Because a limited or shortened
 * empty sequence is still empty, no new objects are created.
 */
package app.sequences;

import kotlin.collections.EmptyIterator;

import java.util.Iterator;

public final class EmptySequence implements Sequence, LimitableSequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override
    public final Sequence take(final int limit) {
        return INSTANCE;
    }

    @Override
    public final Sequence drop(final int amount) {
        return INSTANCE;
    }
}
