/*
 * Suspension frame for FloatController.updateOwner. Resuming stores the result, sets label's sign
 * bit, and calls updateOwner again with this frame and null or zero arguments.
 */
package app;

public final class UpdateOwnerContinuation extends coroutines.ContinuationFrame {

    public final FloatController owner;
    public Object result;
    public int label;

    public UpdateOwnerContinuation(FloatController owner, coroutines.ContinuationFrame cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateOwner(null, 0.0f, null, this);
    }
}
