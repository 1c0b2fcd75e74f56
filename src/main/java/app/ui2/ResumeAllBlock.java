/*
 * Suspend block for a CoroutineScope that calls the coordinator's resumeAll once and completes
 * with Unit without suspending.
 */
package app.ui2;

import kotlin.Unit;

import H4.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.math.ResultUtils;

import kotlinx.coroutines.CoroutineScope;

public final class ResumeAllBlock extends SuspendLambda implements Function2 {

    public final RequestCoordinator host;

    public ResumeAllBlock(RequestCoordinator coordinator, Continuation continuation) {
        super(2, continuation);
        this.host = coordinator;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope value is ignored. The new frame is bound to the same coordinator, so each run
        // gets its own frame.
        return new ResumeAllBlock(this.host, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The receiver is cast to CoroutineScope, so a receiver of another type throws
        // ClassCastException.
        return ((ResumeAllBlock) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before resumeAll runs, so the queue is left as it was on
        // failure.
        ResultUtils.throwOnFailure(result);
        this.host.resumeAll();
        return Unit.INSTANCE;
    }
}
