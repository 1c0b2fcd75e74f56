/*
 * Saved frame for ContentMeasurer.measure. It keeps a Pair, a Function0 and a float alive across a
 * suspension together with label and result.
 */
package app.ui2;

import kotlin.Pair;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function0;

public final class MeasurerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Pair first;
    public final ContentMeasurer measurer;
    public Function0 supplier;
    public float value;

    public MeasurerContinuation(ContentMeasurer contentMeasurer, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.measurer = contentMeasurer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // On resume measure is called with null arguments and this frame. The sign bit set on
        // label just above makes it resume from this frame's saved state.
        return this.measurer.measure(null, null, this);
    }
}
