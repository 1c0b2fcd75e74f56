/*
 * Saved frame for ScrollGestures.awaitScroll. It keeps the pointer handler scope and pointer event
 * state across a suspension together with label and result.
 */
package app.ui2;

import H4.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import N0.PointerEventState;
import N0.PointerHandlerScope;

public final class ScrollDecayContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public PointerHandlerScope scope;
    public PointerEventState state;

    public ScrollDecayContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // On resume awaitScroll is called with null arguments and this frame, and continues from
        // the state this frame saved.
        return ScrollGestures.awaitScroll(null, null, this);
    }
}
