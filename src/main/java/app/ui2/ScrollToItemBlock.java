package app.ui2;

import C4.Unit;

import H4.Continuation;

import I4.CoroutineSingletons;

import J4.SuspendLambda;

import T4.Function2;

import app.math.ResultUtils;

/**
 * Suspend block that scrolls the receiving ScrollScopeImpl by target in a single performScroll
 * call.
 */
public final class ScrollToItemBlock extends SuspendLambda implements Function2 {
    public Object item;
    public final long target;

    public ScrollToItemBlock(long target, Continuation continuation) {
        super(2, continuation);
        this.target = target;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ScrollToItemBlock scrollToItemBlock = new ScrollToItemBlock(this.target, continuation);
        // Stored because invokeSuspend reads its scope from item, not from its own parameter.
        scrollToItemBlock.item = obj;
        return scrollToItemBlock;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScrollToItemBlock) create((ScrollScopeImpl) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any scrolling happens.
        ResultUtils.throwOnFailure(obj);
        ScrollScopeImpl scope = (ScrollScopeImpl) this.item;
        ScrollLogic logic = scope.logic;
        // 1 is the scroll source constant
        logic.performScroll(logic.nestedScope, this.target, 1);
        return Unit.INSTANCE;
    }
}
