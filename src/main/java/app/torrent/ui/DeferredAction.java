/*
 * A Function0 that runs one of four deferred actions, chosen by kind and gated or parameterised by
 * flag. Only kind 1 returns a computed value; the others return Unit.
 */
package app.torrent.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableSharedFlow;

import org.koin.androidx.scope.FragmentExtKt;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    /**
     * Shortcut for kind 1, the FragmentExtKt.a case.
     */
    public DeferredAction(androidx.fragment.app.I_2 fragment, boolean flag) {
        this.kind = 1;
        this.target = fragment;
        this.flag = flag;
    }

    /**
     * Parameter order is flag, kind, target, which differs from the field order; target must match
     * the type the chosen kind casts to.
     */
    public DeferredAction(boolean flag, int kind, Object target) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                U.C_2 owner = (U.C_2) this.target;
                if (this.flag) {
                    // The U.C_2 target must also be a U.g_2 here. Emitting needs flag true and a
                    // non-null flow, and tryEmit never suspends; its result is ignored.
                    MutableSharedFlow flow = ((U.g_2) owner).j();
                    if (flow != null) flow.tryEmit(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 1: return FragmentExtKt.a((androidx.fragment.app.I_2) this.target, this.flag);
            case 2: {
                w6.i_2 callback = (w6.i_2) this.target;
                // The gate is reversed here: callback.a() runs only when flag is false.
                if (!this.flag) callback.a();
                return Unit.INSTANCE;
            }
            default: {
                Function0 provider = (Function0) this.target;
                if (this.flag) provider.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
