/*
 * Saved frame for ScrollableNode.processStop. It keeps a ScrollStopEvent across a suspension
 * together with label and result.
 */
package app.ui2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScrollStopContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ScrollableNode owner;
    public ScrollStopEvent target;

    public ScrollStopContinuation(ScrollableNode node, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = node;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // On resume processStop is called with the owner, a null event and this frame, and
        // continues from the saved state.
        return ScrollableNode.processStop(this.owner, null, this);
    }
}
