/*
 * Saved frame for RequestCoordinator.awaitEnd. It stores label and result across a suspension and,
 * when resumed, re-enters awaitEnd with itself.
 */
package app.ui2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitEndContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RequestCoordinator host;

    public AwaitEndContinuation(RequestCoordinator coordinator, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.host = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label so awaitEnd treats this call as a resumption of
        // this frame rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.host.awaitEnd(this);
    }
}
