/*
 * Suspension frame for FloatController.updateLock. On resume it stores the incoming result, sets
 * the sign bit of label, and calls updateLock again with this frame, passing null or zero for the
 * other arguments.
 */
package app;

public final class LockContinuation extends coroutines.ContinuationFrame {

    public final FloatController owner;
    public Object result;
    public functions.Consumer lock;
    public int label;

    public LockContinuation(FloatController owner, coroutines.ContinuationFrame cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateLock(null, 0.0f, null, this);
    }
}
