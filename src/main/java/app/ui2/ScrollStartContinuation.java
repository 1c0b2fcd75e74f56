package app.ui2;

import B.GestureState;

import J4.ContinuationBase;

/**
 * Saved state for ScrollableNode.processStart. Resuming re-enters it with the same owner, a null
 * second argument and this object.
 */
public final class ScrollStartContinuation extends ContinuationBase {
    public GestureState state;
    public int label;
    public Object result;
    public final ScrollableNode owner;
    public ScrollStartEvent target;

    public ScrollStartContinuation(ScrollableNode node, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = node;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ScrollableNode.processStart(this.owner, null, this);
    }
}
