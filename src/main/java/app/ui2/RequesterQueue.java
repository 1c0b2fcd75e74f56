/*
 * Queue of RequesterEntry items, each carrying a CancellableContinuation, kept in an ObjectVector
 * that starts with room for 16. resumeAll resumes every queued continuation with Unit in order and
 * then clears the queue. cancelAll cancels every queued continuation with the given exception.
 */
package app.ui2;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CancellableContinuation;

import C.Logger2;

import kotlin.Unit;

import kotlin.ranges.RangesKt;

import kotlin.ranges.IntRange;

import g0.ObjectVector;

public final class RequesterQueue {
    public static final int $stable = ObjectVector.$stable;
    public final ObjectVector entries = new ObjectVector(new RequesterEntry[16]);

    public final void cancelAll(CancellationException cancellationException) {
        ObjectVector vector = this.entries;
        // The continuations are copied into an array first, so the cancel loop is unaffected if
        // cancelling changes the vector.
        Object[] continuations = new CancellableContinuation[vector.size];
        for (int i = 0; i < continuations.length; i++) {
            continuations[i] = ((RequesterEntry) vector.content[i]).continuation;
        }
        for (int i = 0; i < continuations.length; i++) {
            ((CancellableContinuation) continuations[i]).cancel(cancellationException);
        }
        // Entries still present after all were cancelled are reported through Logger2, not removed
        // here.
        if (this.entries.size != 0) {
            Logger2.report("uncancelled requests present");
        }
    }

    public final void resumeAll() {
        ObjectVector vector = this.entries;
        // until gives the half-open range 0 to size-1. With size 0 the range's first is greater
        // than its last, so the loop body never runs.
        IntRange range = RangesKt.until(0, vector.size);
        int index = range.first;
        int last = range.last;
        if (index <= last) {
            while (true) {
                ((RequesterEntry) vector.content[index]).continuation.resumeWith(Unit.INSTANCE);
                if (index == last) {
                    break;
                } else {
                    index++;
                }
            }
        }
        // The entries are cleared only after every continuation has been resumed. The loop reads
        // the live vector, which is not copied.
        vector.clear();
    }
}
