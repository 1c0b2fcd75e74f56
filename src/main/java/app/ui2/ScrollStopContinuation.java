package app.ui2;

import J4.ContinuationBase;

/**
 * Saved state for ScrollableNode.processStop. Resuming re-enters it with the same owner, a null
 * second argument and this object.
 */
public final class ScrollStopContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final ScrollableNode owner;
    public ScrollStopEvent target;

    public ScrollStopContinuation(ScrollableNode node, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = node;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ScrollableNode.processStop(this.owner, null, this);
    }
}
