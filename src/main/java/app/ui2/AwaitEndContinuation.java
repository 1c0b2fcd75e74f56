package app.ui2;

import J4.ContinuationBase;

/**
 * Saved state for a suspended awaitEnd. invokeSuspend re-enters awaitEnd with this object.
 */
public final class AwaitEndContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final RequestCoordinator host;

    public AwaitEndContinuation(RequestCoordinator coordinator, ContinuationBase continuationBase) {
        super(continuationBase);
        this.host = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.host.awaitEnd(this);
    }
}
