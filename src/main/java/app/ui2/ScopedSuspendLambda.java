/*
 * Three-argument suspend lambda whose kind selects the types it expects. Kind 0 takes a
 * CoroutineScope and a PackedOffset, kind 1 a CoroutineScope and a Number, and any other kind a
 * LayoutScope and a PackedOffset. invoke casts the arguments, builds a fresh instance of the same
 * kind bound to the completion continuation, and runs it. invokeSuspend rethrows a failed result
 * and otherwise returns Unit, so every kind completes at once without suspending.
 */
package app.ui2;

import kotlin.Unit;

import H4.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import app.math.ResultUtils;

import kotlinx.coroutines.CoroutineScope;

import z0.PackedOffset;

public final class ScopedSuspendLambda extends SuspendLambda implements Function3 {
    public final int kind;

    public ScopedSuspendLambda(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object argument, Object completion) {
        switch (this.kind) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) receiver;
                // The cast and unboxing check the argument's type. A wrong type throws
                // ClassCastException, and a null argument throws NullPointerException.
                long offset = ((PackedOffset) argument).packedValue;
                Continuation continuation = (Continuation) completion;
                // A new instance is made for each call, so no frame is reused between invocations.
                return new ScopedSuspendLambda(3, continuation, 0).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) receiver;
                ((Number) argument).floatValue();
                Continuation continuation = (Continuation) completion;
                return new ScopedSuspendLambda(3, continuation, 1).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                // Only kinds other than 0 and 1 expect a LayoutScope receiver. A plain
                // CoroutineScope passed here fails the cast.
                LayoutScope scope = (LayoutScope) receiver;
                long offset = ((PackedOffset) argument).packedValue;
                Continuation continuation = (Continuation) completion;
                return new ScopedSuspendLambda(3, continuation, 2).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0: {
                // A failure carried in result is rethrown before Unit is returned.
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            case 1: {
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            default: {
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            }
        }
    }
}
