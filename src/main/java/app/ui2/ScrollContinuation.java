/*
 * Saved frame for ScrollableNode.processEvents. It stores label and result and, when resumed,
 * calls processEvents with its owner node and itself.
 */
package app.ui2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScrollContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ScrollableNode owner;

    public ScrollContinuation(ScrollableNode node, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = node;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label so processEvents continues this frame rather than
        // starting fresh.
        this.label |= Integer.MIN_VALUE;
        return ScrollableNode.processEvents(this.owner, this);
    }
}
