/*
 * Saved frame for TransformSerializer.awaitTransform. It keeps a Consumer and the pointer handler
 * scope across a suspension together with label and result.
 */
package app.ui2;

import H4.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import N0.PointerHandlerScope;

import T4.Consumer;

public final class TransformContinuation extends ContinuationImpl {
    public Consumer consumer;
    public int label;
    public Object result;
    public PointerHandlerScope scope;

    public TransformContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // On resume awaitTransform is called with null and zero arguments and this frame, and
        // continues from the state saved here.
        return TransformSerializer.awaitTransform(null, 0L, null, this);
    }
}
