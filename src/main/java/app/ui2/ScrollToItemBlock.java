/*
 * Suspend block run against a ScrollScopeImpl. It asks that scope's ScrollLogic to perform a
 * scroll with the long target given at construction, then completes with Unit.
 */
package app.ui2;

import kotlin.Unit;

import H4.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.math.ResultUtils;

public final class ScrollToItemBlock extends SuspendLambda implements Function2 {
    public Object item;
    public final long target;

    public ScrollToItemBlock(long target, Continuation continuation) {
        super(2, continuation);
        this.target = target;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        ScrollToItemBlock block = new ScrollToItemBlock(this.target, continuation);
        // create stores the scope in item so invokeSuspend can reach it. A frame made only by the
        // constructor has item null and would fail when cast and used.
        block.item = scope;
        return block;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The receiver is cast to ScrollScopeImpl, so any other type throws ClassCastException
        // before scrolling.
        return ((ScrollToItemBlock) create((ScrollScopeImpl) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before any scroll is attempted.
        ResultUtils.throwOnFailure(result);
        ScrollScopeImpl scope = (ScrollScopeImpl) this.item;
        // The ScrollLogic and its nestedScope both come from the scope handed to create.
        ScrollLogic logic = scope.logic;
        // 1 is the scroll source constant
        logic.performScroll(logic.nestedScope, this.target, 1);
        return Unit.INSTANCE;
    }
}
