package app.ui2;

import J4.ContinuationBase;

/**
 * Saved state for ScrollableNode.processEvents. Resuming re-enters it with the same owner node and
 * this object.
 */
public final class ScrollContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final ScrollableNode owner;

    public ScrollContinuation(ScrollableNode node, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = node;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ScrollableNode.processEvents(this.owner, this);
    }
}
