package app.ui2;

import J4.ContinuationBase;

/**
 * Saved state for FlingHandler.handleFling. Resuming re-enters it with zero for both longs and
 * this object.
 */
public final class LongContinuation extends ContinuationBase {
    public int label;
    public long offset;
    public Object result;
    public final FlingHandler host;

    public LongContinuation(FlingHandler handler, ContinuationBase continuationBase) {
        super(continuationBase);
        this.host = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.host.handleFling(0L, 0L, this);
    }
}
