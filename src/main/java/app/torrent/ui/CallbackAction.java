/*
 * One Function1 class serves three callbacks: kind picks the branch, and state is cast to the type
 * that branch needs.
 */
package app.torrent.ui;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackAction implements Function1 {
    /**
     * 0, 1 or anything else; a state of the wrong type for the chosen branch throws
     * ClassCastException inside invoke.
     */
    public final int kind;
    public final Object state;

    public CallbackAction(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0: {
                float[] offset = ((A0.j0_2) input).a;
                R0.z_2 node = (R0.z_2) this.state;
                // When node.j() is false, the offset is dropped and Unit is still returned.
                if (node.j()) R0.C_2.g(node).r(node, offset);
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable t = (Throwable) input;
                ((e0.h_2) this.state).cancel();
                return Unit.INSTANCE;
            }
            default: {
                // input must be a Number, and its int value is the list index.
                int i = ((Number) input).intValue();
                ((List) this.state).get(i);
                return null;
            }
        }
    }
}
