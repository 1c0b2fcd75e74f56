/*
 * Suspension frame for the static FloatController.updateLabel. On resume it keeps the result, sets
 * label's sign bit, and re-enters updateLabel with this frame and null or zero arguments.
 */
package app;

public final class UpdateLabelContinuation extends coroutines.ContinuationFrame {

    public final FloatController owner;
    public Object result;
    public int label;

    public UpdateLabelContinuation(FloatController owner, coroutines.ContinuationFrame cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FloatController.updateLabel(this.owner, null, 0.0f, 0.0f, null, this);
    }
}
