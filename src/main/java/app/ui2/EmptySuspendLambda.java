package app.ui2;

import C4.Unit;

import H4.Continuation;

import I4.CoroutineSingletons;

import J4.SuspendLambda;

import T4.Function2;

import app.math.ResultUtils;

/**
 * Suspend block that only rethrows a failed result. Its FloatDecayAnimation argument is cast and
 * otherwise ignored.
 */
public final class EmptySuspendLambda extends SuspendLambda implements Function2 {
    public EmptySuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Always built with arity 2, whatever arity this instance received.
        return new EmptySuspendLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmptySuspendLambda) create((FloatDecayAnimation) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
