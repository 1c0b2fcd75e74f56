package app.ui2;

import kotlin.Pair;

import J4.ContinuationBase;

import kotlin.jvm.functions.Function0;

/**
 * Saved state for ContentMeasurer.measure. Resuming re-enters it with two null arguments and this
 * object.
 */
public final class MeasurerContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public Pair first;
    public final ContentMeasurer measurer;
    public Function0 supplier;
    public float value;

    public MeasurerContinuation(ContentMeasurer contentMeasurer, ContinuationBase continuationBase) {
        super(continuationBase);
        this.measurer = contentMeasurer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.measurer.measure(null, null, this);
    }
}
