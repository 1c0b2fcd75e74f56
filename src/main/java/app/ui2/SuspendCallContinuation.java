/*
 * Saved frame for PointerGestures.awaitGesture. It keeps the pointer handler scope and pointer
 * event state across a suspension together with label and result.
 */
package app.ui2;

import H4.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import N0.PointerEventState;
import N0.PointerHandlerScope;

public final class SuspendCallContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public PointerHandlerScope scope;
    public PointerEventState state;

    public SuspendCallContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // On resume awaitGesture is called with null arguments and this frame, and picks up from
        // the saved state.
        return PointerGestures.awaitGesture(null, null, this);
    }
}
