/*
 * Draws one lazy-list row in one of three layouts chosen by kind: 0 for a String list shown as an
 * icon and clickable text, 1 for a TorrentResult list shown as a numbered row with title, size and
 * seed count, and any other value for TorrentResult rows drawn by TorrentRowHelpers.torrentRow.
 * Each case decodes the same four arguments, computes the same dirty bits and either draws the row
 * or calls S(). Clicks reach the shared onClick handler through a TextClickAction or
 * TorrentClickAction kept between calls, so the list's element type must match the kind.
 */
package app.search.ui;

import kotlin.Unit;

import D.G_2;
import D.K0_2;
import D.M0_2;
import D.O0_2;
import D.Q0_2;
import D.o0_2;
import D.t_2;
import D.v_2;

import T0.N_2;

import app.math.TorrentRowHelpers;

import b0.s2_2;
import b0.u0;
import b0.y0_2;

import e0.E_2;
import e0.L0_2;
import e0.w_2;
import e0.y_2;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextOverflow;

import e1.i0_2;

import j1.x_2;

import java.util.List;

import app.math.P_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import s0.u_2;

import lanranex.romreviewer.com.domain.search.model.TorrentResult;

import x.A_2;

public final class TorrentRowContent implements Function4 {

    public final int kind;

    public TorrentRowContent(int kind, Function1 onClick, List list) {
        this.kind = kind;
        items = list;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        // These values are read once before the switch and shared by the cases; centerVertically
        // is used only by kinds 0 and 1.
        int kind = this.kind;
        s0.i_2 centerVertically = s0.c_2.l;
        U1.s_2 empty = e0.q_2.b;
        List list = items;
        Function1 handler = onClick;
        switch (kind) {
            case 0:
                {
                    // Plain text entry with a leading icon.
                    LazyItemScope scope = (LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    e0.r composer = (e0.r) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    // changed & 6 is zero when the caller left both of those bits clear, and then
                    // 4 or 2 is added from f(scope); for example changed 0 with f(scope) false
                    // gives 2.
                    if ((changed & 6) == 0) {
                        dirty = changed | (((w_2) composer).f(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    // The index bits 0x30 follow the same rule: when both are clear, 32 or 16 is
                    // added from d(index).
                    if ((changed & 0x30) == 0) {
                        dirty |= ((w_2) composer).d(index) ? 32 : 16;
                    }
                    // 0x93 is 147 and 146 is 147 without bit 1, so the row is skipped only when
                    // bits 2, 16 and 128 are set and bit 1 is clear; changed 0 with both checks
                    // false gives 18, which is not 146, so the row is drawn.
                    boolean shouldRender = (dirty & 0x93) != 146;
                    w_2 impl = (w_2) composer;
                    if (impl.P(dirty & 1, shouldRender)) {
                        int defaultsKey = y_2.defaultsKey;
                        // A kind-0 list must hold Strings; any other element type fails this cast,
                        // and an index outside the list throws.
                        String text = (String) list.get(index);
                        impl.X(1809365766);
                        s0.r modifierCompanion = u_2.Companion;
                        G_2 fillWidth = Q0_2.a;
                        modifierCompanion.d(fillWidth);
                        // The action is rebuilt if the handler or the text makes f report true, or
                        // if M() returns the value in e0.q_2.b; otherwise the TextClickAction from
                        // M() is reused.
                        boolean invalid = impl.f(handler) | impl.f(text);
                        Object clickAction = impl.M();
                        clickCache: {
                            if (!invalid) {
                                e0.r.Companion.getClass();
                                if (clickAction != empty) {
                                    break clickCache;
                                }
                            }
                            clickAction = new TextClickAction(1, handler, text);
                            impl.i0(clickAction);
                        }
                        u_2 clickable = A_2.f(fillWidth, false, null, (Function0) clickAction, 15);
                        // The same 12 is passed to o0_2.o for the row and as the third float to
                        // o0_2.q for the icon, so changing it affects both.
                        float spacing = 12;
                        u_2 rowModifier = o0_2.o(clickable, 16, spacing);
                        s0.e_2.Companion.getClass();
                        D.i_2.INSTANCE.getClass();
                        M0_2 rowPolicy = K0_2.a(D.i_2.a, centerVertically, impl, 48);
                        int hashCode = Long.hashCode(impl.T);
                        L0_2 localMap = impl.l();
                        u_2 materialized = P_2.u(impl, rowModifier);
                        T0.o_2.Companion.getClass();
                        N_2 nodeFactory = T0.n_2.b;
                        impl.b0();
                        // S selects between k with nodeFactory and l0; the five E_2 calls after it
                        // run in either case.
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
                        Icons.Filled.INSTANCE.getClass();
                        // The icon from TorrentRowHelpers.itemIcon comes before the text in the
                        // row, and the text call passes only the string with every other value
                        // left as zero, false or null.
                        u0.b(TorrentRowHelpers.itemIcon(), null, o0_2.q(modifierCompanion, 0.0F, 0.0F, spacing, 11), 0L, impl, 432, 8);
                        s2_2.b(text, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                        // q(true) pairs with the b0 call for the row; the final q(false) pairs
                        // with X(1809365766).
                        impl.q(true);
                        b0.w_2.c(null, 0.0F, 0L, impl, 0);
                        impl.q(false);
                    } else {
                        impl.S();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Numbered result row with title, size and seeds.
                    LazyItemScope scope = (LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    e0.r composer = (e0.r) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (((w_2) composer).f(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((w_2) composer).d(index) ? 32 : 16;
                    }
                    boolean shouldRender = (dirty & 0x93) != 146;
                    int forceFlag = dirty & 1;
                    w_2 impl = (w_2) composer;
                    if (impl.P(forceFlag, shouldRender)) {
                        int defaultsKey = y_2.defaultsKey;
                        // Kind 1 needs TorrentResult elements; the lookup uses the zero-based
                        // index before it is incremented below.
                        TorrentResult result = (TorrentResult) list.get(index);
                        impl.X(-1054909413);
                        s0.r modifierCompanion = u_2.Companion;
                        G_2 fillWidth = Q0_2.a;
                        modifierCompanion.d(fillWidth);
                        boolean invalid = impl.f(handler) | impl.f(result);
                        Object clickAction = impl.M();
                        clickCache: {
                            if (!invalid) {
                                e0.r.Companion.getClass();
                                if (clickAction != empty) {
                                    break clickCache;
                                }
                            }
                            // This case builds TorrentClickAction kind 0 and the default case kind
                            // 1; both pass result to handler when clicked.
                            clickAction = new TorrentClickAction(handler, result, 0);
                            impl.i0(clickAction);
                        }
                        // The numbered row passes 10 where the kind-0 row passes 12 as the last
                        // o0_2.o number.
                        u_2 rowModifier = o0_2.o(A_2.f(fillWidth, false, null, (Function0) clickAction, 15), 16, 10);
                        s0.e_2.Companion.getClass();
                        D.i_2.INSTANCE.getClass();
                        // This row passes D.i_2.g(12) and 54 where the kind-0 row passed D.i_2.a
                        // and 48.
                        M0_2 rowPolicy = K0_2.a(D.i_2.g(12), centerVertically, impl, 54);
                        int hashCode = Long.hashCode(impl.T);
                        L0_2 localMap = impl.l();
                        u_2 materialized = P_2.u(impl, rowModifier);
                        T0.o_2.Companion.getClass();
                        N_2 nodeFactory = T0.n_2.b;
                        impl.b0();
                        if (impl.S) {
                            impl.k(nodeFactory);
                        } else {
                            impl.l0();
                        }
                        // The five setters are kept in locals because the two nested nodes below
                        // reuse them, together with nodeFactory, in the same order.
                        T0.j_2 policySetter = T0.n_2.f;
                        E_2.u(policySetter, impl, rowPolicy);
                        T0.l_2 localsSetter = T0.n_2.e;
                        E_2.u(localsSetter, impl, localMap);
                        Integer boxedHash = hashCode;
                        T0.i_2 hashSetter = T0.n_2.g;
                        E_2.l(impl, boxedHash, hashSetter);
                        T0.h_2 reuseHandler = T0.n_2.h;
                        E_2.q(impl, reuseHandler);
                        T0.k modifierSetter = T0.n_2.d;
                        E_2.u(modifierSetter, impl, materialized);
                        O0_2 rowScope = O0_2.INSTANCE;
                        // The shown number is one-based: index 0 becomes "1" and index 9 becomes
                        // "10".
                        index++;
                        String position = String.valueOf(index);
                        y0_2.INSTANCE.getClass();
                        i0_2 labelStyle = y0_2.b(impl).l;
                        FontWeight.Companion.getClass();
                        // positionStyle is labelStyle passed through i0_2.a with
                        // FontWeight.Companion.getBold() supplied and the other given values zero
                        // or null.
                        i0_2 positionStyle = i0_2.a(labelStyle, 0L, 0L, FontWeight.Companion.getBold(), null, null, 0L, null, 0L, null, null, 16777211);
                        s2_2.b(position, null, y0_2.a(impl).a, 0L, 0L, 0L, 0, false, 0, 0, positionStyle, impl, 0, 0, 131066);
                        // A second node, set up with t_2.a's policy and rowScope.a's modifier, is
                        // nested inside the row and holds the title and details.
                        u_2 columnModifier = rowScope.a(modifierCompanion);
                        v_2 columnPolicy = t_2.a(D.i_2.c, s0.c_2.n, impl, 0);
                        int columnHash = Long.hashCode(impl.T);
                        L0_2 columnLocals = impl.l();
                        u_2 columnMaterialized = P_2.u(impl, columnModifier);
                        impl.b0();
                        if (impl.S) {
                            impl.k(nodeFactory);
                        } else {
                            impl.l0();
                        }
                        E_2.u(policySetter, impl, columnPolicy);
                        E_2.u(localsSetter, impl, columnLocals);
                        E_2.l(impl, columnHash, hashSetter);
                        E_2.q(impl, reuseHandler);
                        E_2.u(modifierSetter, impl, columnMaterialized);
                        String title = result.getTitle();
                        i0_2 titleStyle = y0_2.b(impl).k;
                        TextOverflow.Companion.getClass();
                        // The title uses the k style of y0_2.b(impl) and the same 2 and 1 values
                        // that TorrentListContent passes for its label.
                        s2_2.b(title, null, 0L, 0L, 0L, 0L, 2, false, 1, 0, titleStyle, impl, 0, 24960, 110590);
                        // A third nested node, using D.i_2.g(8) and s0.c_2.k, holds size and
                        // seeds; its modifier is the bare companion.
                        M0_2 detailsPolicy = K0_2.a(D.i_2.g(8), s0.c_2.k, impl, 6);
                        int detailsHash = Long.hashCode(impl.T);
                        L0_2 detailsLocals = impl.l();
                        u_2 detailsMaterialized = P_2.u(impl, modifierCompanion);
                        impl.b0();
                        if (impl.S) {
                            impl.k(nodeFactory);
                        } else {
                            impl.l0();
                        }
                        E_2.u(policySetter, impl, detailsPolicy);
                        E_2.u(localsSetter, impl, detailsLocals);
                        E_2.l(impl, detailsHash, hashSetter);
                        E_2.q(impl, reuseHandler);
                        E_2.u(modifierSetter, impl, detailsMaterialized);
                        String size = result.getSize();
                        // A null size draws nothing, but each branch makes one X call with its own
                        // key and one q(false), so the call pattern keeps the same shape.
                        if (size == null) {
                            impl.X(-837953899);
                            impl.q(false);
                        } else {
                            impl.X(-837953898);
                            i0_2 detailStyle = y0_2.b(impl).l;
                            s2_2.b(size, null, y0_2.a(impl).s, 0L, 0L, 0L, 0, false, 0, 0, detailStyle, impl, 0, 0, 131066);
                            impl.q(false);
                        }
                        Number seeds = result.getSeeds();
                        // Seeds follow the same rule as size: null skips the text; otherwise the
                        // text comes from x_2.i with the count and a fixed prefix and is drawn
                        // with the same style and color values as the size.
                        if (seeds == null) {
                            impl.X(-837730544);
                            impl.q(false);
                        } else {
                            impl.X(-837730543);
                            String seedsText = x_2.i(seeds.intValue(), "\u2191 ");
                            i0_2 detailStyle = y0_2.b(impl).l;
                            s2_2.b(seedsText, null, y0_2.a(impl).s, 0L, 0L, 0L, 0, false, 0, 0, detailStyle, impl, 0, 0, 131066);
                            impl.q(false);
                        }
                        // Three q(true) calls, one for each b0 started for the row, the column
                        // node and the details node.
                        impl.q(true);
                        impl.q(true);
                        impl.q(true);
                        b0.w_2.c(null, 0.0F, 0L, impl, 0);
                        // This q(false) pairs with the X(-1054909413) made right after the result
                        // was read.
                        impl.q(false);
                    } else {
                        impl.S();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LazyItemScope scope = (LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    e0.r composer = (e0.r) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (((w_2) composer).f(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((w_2) composer).d(index) ? 32 : 16;
                    }
                    boolean shouldRender = (dirty & 0x93) != 146;
                    int forceFlag = dirty & 1;
                    w_2 impl = (w_2) composer;
                    if (impl.P(forceFlag, shouldRender)) {
                        int defaultsKey = y_2.defaultsKey;
                        // The default case covers every kind other than 0 and 1 and also requires
                        // TorrentResult elements.
                        TorrentResult result = (TorrentResult) list.get(index);
                        impl.X(1000899933);
                        boolean invalid = impl.f(handler) | impl.f(result);
                        Object clickAction = impl.M();
                        clickCache: {
                            if (!invalid) {
                                e0.r.Companion.getClass();
                                if (clickAction != empty) {
                                    break clickCache;
                                }
                            }
                            clickAction = new TorrentClickAction(handler, result, 1);
                            impl.i0(clickAction);
                        }
                        // Drawing is left entirely to TorrentRowHelpers.torrentRow; this case only
                        // supplies the result and the click action.
                        TorrentRowHelpers.torrentRow(result, (Function0) clickAction, impl, 0);
                        b0.w_2.c(null, 0.0F, 0L, impl, 0);
                        impl.q(false);
                    } else {
                        impl.S();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public final List items;
    public final Function1 onClick;
}
