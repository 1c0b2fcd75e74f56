/*
 * Sequence that also offers take and drop, each returning a Sequence.
 */
package app.sequences;

public interface LimitableSequence extends Sequence {
    Sequence take(final int limit);

    Sequence drop(final int amount);
}
