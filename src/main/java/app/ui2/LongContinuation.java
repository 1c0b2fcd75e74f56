/*
 * Saved frame for FlingHandler.handleFling. It holds label, a long offset and the result, and on
 * resume re-enters handleFling with zero for both long arguments and itself.
 */
package app.ui2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LongContinuation extends ContinuationImpl {
    public int label;
    public long offset;
    public Object result;
    public final FlingHandler host;

    public LongContinuation(FlingHandler handler, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.host = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label tells handleFling to continue from this frame's saved state.
        this.label |= Integer.MIN_VALUE;
        return this.host.handleFling(0L, 0L, this);
    }
}
