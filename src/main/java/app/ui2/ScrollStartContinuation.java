/*
 * Saved frame for ScrollableNode.processStart. It keeps a GestureState and a ScrollStartEvent
 * across a suspension together with label and result.
 */
package app.ui2;

import B.GestureState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScrollStartContinuation extends ContinuationImpl {
    public GestureState state;
    public int label;
    public Object result;
    public final ScrollableNode owner;
    public ScrollStartEvent target;

    public ScrollStartContinuation(ScrollableNode node, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = node;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // On resume processStart is called with the owner, a null event and this frame, and
        // continues from the values saved here.
        return ScrollableNode.processStart(this.owner, null, this);
    }
}
