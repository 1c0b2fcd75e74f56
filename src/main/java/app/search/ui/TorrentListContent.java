/*
 * Draws one lazy-list row for the item at the given index: the item's label as clickable text,
 * then a b0.w_2.d element whose content is SearchComposables.removeIconContent, then a b0.w_2.c
 * call. Each item is a Pair of a numeric id and a String label. Clicking the row sends the label
 * to onItemClick through a TextClickAction, and the b0.w_2.d action sends the id to onRemove
 * through an ItemClickAction. Each action is rebuilt and passed to i0 only when its f or e checks
 * report true or M() returns the value in e0.q_2.b; otherwise the object from M() is used.
 */
package app.search.ui;

import kotlin.Pair;
import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.text.style.TextOverflow;

import D.G_2;
import D.K0_2;
import D.M0_2;
import D.O0_2;
import D.Q0_2;
import D.o0_2;

import T0.N_2;

import b0.s2_2;

import e0.E_2;
import e0.L0_2;
import e0.w_2;
import e0.y_2;

import java.util.ArrayList;

import app.math.P_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import s0.u_2;

import x.A_2;

public final class TorrentListContent implements Function4 {

    public TorrentListContent(ArrayList list, Function1 onItemClick, Function1 onRemove) {
        items = list;
        this.onItemClick = onItemClick;
        this.onRemove = onRemove;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        e0.r composer = (e0.r) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // When changed has neither bit of 6 set, 4 or 2 is added from f(scope); a caller that
        // already set either bit keeps its own.
        if ((changed & 6) == 0) {
            dirty = (((w_2) composer).f(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((w_2) composer).d(index) ? 32 : 16;
        }
        // 0x93 is 147, so the row is skipped only when bits 2, 16 and 128 are set and bit 1 is
        // clear: changed 128 with f and d both false gives 146 and S() runs, while changed 129
        // gives 147 and the row is drawn.
        boolean shouldRender = (dirty & 0x93) != 146;
        int forceFlag = dirty & 1;
        w_2 impl = (w_2) composer;
        if (impl.P(forceFlag, shouldRender)) {
            int defaultsKey = y_2.defaultsKey;
            // Each entry pairs an item id with its label.
            Pair entry = (Pair) items.get(index);
            impl.X(396895984);
            // The index must be in range, the pair's first value a Number and its second a String,
            // or the get, the casts or longValue throw.
            long itemId = ((Number) entry.getFirst()).longValue();
            String label = (String) entry.getSecond();
            s0.r modifierCompanion = u_2.Companion;
            G_2 fillWidth = Q0_2.a;
            modifierCompanion.getClass();
            Function1 clickHandler = this.onItemClick;
            boolean clickInvalid = impl.f(clickHandler) | impl.f(label);
            Object clickAction = impl.M();
            U1.s_2 empty = e0.q_2.b;
            // Reuse the remembered action unless its inputs changed.
            clickCache: {
                if (!clickInvalid) {
                    e0.r.Companion.getClass();
                    if (clickAction != empty) {
                        break clickCache;
                    }
                }
                // The label, not the id, is what reaches onItemClick.
                clickAction = new TextClickAction(0, clickHandler, label);
                impl.i0(clickAction);
            }
            u_2 rowModifier = o0_2.o(A_2.f(fillWidth, false, null, (Function0) clickAction, 15), 16, 14);
            s0.e_2.Companion.getClass();
            D.i_2.INSTANCE.getClass();
            M0_2 rowPolicy = K0_2.a(D.i_2.a, s0.c_2.l, impl, 48);
            // Long.hashCode folds the long into an int as its high 32 bits XOR its low 32 bits; a
            // T of 5 gives 5.
            int hashCode = Long.hashCode(impl.T);
            L0_2 localMap = impl.l();
            u_2 materialized = P_2.u(impl, rowModifier);
            T0.o_2.Companion.getClass();
            N_2 nodeFactory = T0.n_2.b;
            impl.b0();
            // Which of k or l0 runs depends on S; only k receives nodeFactory, and the five E_2
            // calls after it run either way.
            if (impl.S) {
                impl.k(nodeFactory);
            } else {
                impl.l0();
            }
            E_2.u(T0.n_2.f, impl, rowPolicy);
            E_2.u(T0.n_2.e, impl, localMap);
            E_2.l(impl, hashCode, T0.n_2.g);
            E_2.q(impl, T0.n_2.h);
            E_2.u(T0.n_2.d, impl, materialized);
            u_2 textModifier = O0_2.INSTANCE.a(modifierCompanion);
            TextOverflow.Companion.getClass();
            s2_2.b(label, textModifier, 0L, 0L, 0L, 0L, 2, false, 1, 0, null, impl, 0, 24960, 241660);
            Function1 removeHandler = onRemove;
            // The remove action depends on the handler and the id, not on the label. Editing
            // only the label keeps the cached action.
            boolean removeInvalid = impl.f(removeHandler) | impl.e(itemId);
            Object removeAction = impl.M();
            removeCache: {
                if (!removeInvalid) {
                    e0.r.Companion.getClass();
                    if (removeAction != empty) {
                        break removeCache;
                    }
                }
                removeAction = new ItemClickAction(itemId, removeHandler);
                impl.i0(removeAction);
            }
            Function0 buttonAction = (Function0) removeAction;
            SearchComposables.INSTANCE.getClass();
            b0.w_2.d(1572864, null, buttonAction, null, impl, SearchComposables.removeIconContent, null, false);
            // q(true) follows the single b0 call above, after the text and the b0.w_2.d element;
            // the final q(false) follows the X(396895984) made before the pair was read.
            impl.q(true);
            b0.w_2.c(null, 0.0F, 0L, impl, 0);
            impl.q(false);
        } else {
            impl.S();
        }
        return Unit.INSTANCE;
    }

    public final ArrayList items;
    public final Function1 onItemClick;
    public final Function1 onRemove;
}
