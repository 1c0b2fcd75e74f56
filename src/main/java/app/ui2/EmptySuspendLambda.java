/*
 * Two-argument suspend lambda that ignores its arguments and completes at once with Unit.
 */
package app.ui2;

import kotlin.Unit;

import H4.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.math.ResultUtils;

public final class EmptySuspendLambda extends SuspendLambda implements Function2 {
    public EmptySuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value passed to create is discarded. Each call builds a fresh lambda, so no frame is
        // shared between invocations.
        return new EmptySuspendLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object animation, Object continuation) {
        // The first argument is cast to FloatDecayAnimation, so any other type throws
        // ClassCastException even though the value is not used afterwards.
        return ((EmptySuspendLambda) create((FloatDecayAnimation) animation, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result holds a failure. Otherwise it returns Unit without
        // suspending.
        ResultUtils.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
