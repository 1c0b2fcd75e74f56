/*
 * A Compose content function whose caseIndex picks one of three renderings of the same items list
 * and onClose callback. Mode 2 passes both straight to B3.a_2.a. Mode 1 calls A1_2.a with the
 * theme shape, a color, an elevation and, as content, a new mode-0 instance wrapped by m0.f_2.b.
 * Mode 0 builds a padded column holding a title, a spacer, a list whose item factory is kept in
 * the composer's slot, another spacer, and a row with the close button bound to onClose. Each mode
 * returns Unit.
 */
package app.changelog;

import kotlin.Unit;

import D.G0_2;
import D.G_2;
import D.K0_2;
import D.M0_2;
import D.Q0_2;
import D.o0_2;
import D.t_2;
import D.v_2;

import T0.N_2;
import T0.n_2;
import T0.o_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import b0.A1_2;
import b0.Q_2;
import b0.s2_2;
import b0.t1_2;
import b0.v1_2;
import b0.y0_2;

import e0.E_2;
import e0.L0_2;
import e0.q_2;
import e0.r;
import e0.w_2;
import e0.y_2;

import e1.i0_2;

import java.util.List;

import app.math.P_2;

import s0.u_2;

public final class ChangelogContent implements Function2 {
    /**
     * Chooses the branch in invoke: 0 and 1 select their own cases, and any other value falls to
     * the default branch.
     */
    public final int caseIndex;
    public final List items;
    public final Function0 onClose;

    /**
     * Stores index as the mode; the byte argument sets no field and only gives this constructor a
     * different signature from the three-argument one.
     */
    public ChangelogContent(List list, Function0 onClose, int index, byte marker) {
        this.caseIndex = index;
        this.items = list;
        this.onClose = onClose;
    }

    /**
     * Always selects mode 2, regardless of the index passed.
     */
    public ChangelogContent(List list, Function0 onClose, int index) {
        this.caseIndex = 2;
        this.items = list;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int caseIndex = this.caseIndex;
        Function0 onClose = this.onClose;
        List items = this.items;
        switch (caseIndex) {
            case 0:
                {
                    // dialog body: title, list of releases and a button row
                    r composerArg = (r) obj;
                    int changed = (Integer) obj2;
                    // Only the low two bits of changed matter here: the value 2 makes shouldRender
                    // false, so changed 2 or 6 gives false while 0, 1 or 3 give true; bit 0 is
                    // handed to P as forceFlag.
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    w_2 composer = (w_2) composerArg;
                    // The body runs only when P returns true; otherwise the else branch calls S
                    // instead.
                    if (composer.P(forceFlag, shouldRender)) {
                        int defaultsKey = y_2.defaultsKey;
                        s0.r modifierCompanion = u_2.Companion;
                        float padding = 24;
                        u_2 paddedModifier = o0_2.o(modifierCompanion, padding, padding);
                        D.i_2.INSTANCE.getClass();
                        D.d_2 verticalArrangement = D.i_2.c;
                        s0.e_2.Companion.getClass();
                        v_2 columnPolicy = t_2.a(verticalArrangement, s0.c_2.n, composer, 0);
                        int compositeKey = Long.hashCode(composer.T);
                        L0_2 locals = composer.l();
                        u_2 columnModifier = P_2.u(composer, paddedModifier);
                        o_2.Companion.getClass();
                        N_2 nodeFactory = n_2.b;
                        composer.b0();
                        // Column node: k with the shared nodeFactory runs when S is set, l0
                        // otherwise; the E_2 calls that follow then apply policy, locals, key,
                        // init and modifier in that order, and the row below repeats the same
                        // sequence.
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        T0.j_2 setPolicy = n_2.f;
                        E_2.u(setPolicy, composer, columnPolicy);
                        T0.l_2 setLocals = n_2.e;
                        E_2.u(setLocals, composer, locals);
                        Integer boxedKey = compositeKey;
                        T0.i_2 setKey = n_2.g;
                        E_2.l(composer, boxedKey, setKey);
                        T0.h_2 initNode = n_2.h;
                        E_2.q(composer, initNode);
                        T0.k setModifier = n_2.d;
                        E_2.u(setModifier, composer, columnModifier);
                        // Worked example: a list holding only the release with versionName "0.7"
                        // gives "What's New in v0.7", while a list of two releases, or an empty
                        // one, gives plain "What's New".
                        String title = items.size() == 1 ? "What's New in v".concat(((Release) D4.t_2.e0(items)).versionName) : "What's New";
                        y0_2.INSTANCE.getClass();
                        i0_2 titleStyle = y0_2.b(composer).f;
                        b0.a_2.INSTANCE.getClass();
                        d0.r.INSTANCE.getClass();
                        s2_2.b(title, null, Q_2.c(d0.r.e, composer), 0L, 0L, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                        float spacing = 16;
                        o0_2.c(composer, Q0_2.j(modifierCompanion, spacing));
                        G_2 fillWidth = Q0_2.a;
                        u_2 listModifier = Q0_2.d(fillWidth, 0.0F, 480, 1);
                        G0_2 itemSpacing = o0_2.b(8);
                        // The factory is rebuilt only when h reports items as changed or the slot
                        // from M still holds the sentinel q_2.b; otherwise the stored factory is
                        // reused, and a new one is written back with i0 so the next pass finds it.
                        boolean itemsChanged = composer.h(items);
                        Object itemFactory = composer.M();
                        remember: {
                            if (!itemsChanged) {
                                r.Companion.getClass();
                                if (itemFactory != q_2.b) {
                                    break remember;
                                }
                            }
                            // The new factory captures the current items list, so it must be
                            // replaced whenever that list changes.
                            itemFactory = new io.ktor.client.a_2(21, items);
                            composer.i0(itemFactory);
                        }
                        a.a_2.a(390, 506, null, itemSpacing, null, (Function1) itemFactory, composer, null, listModifier, null, null, false);
                        o0_2.c(composer, Q0_2.j(modifierCompanion, spacing));
                        // Row layout for the button area, built on the same fillWidth modifier as
                        // the list.
                        M0_2 rowPolicy = K0_2.a(D.i_2.b, s0.c_2.k, composer, 6);
                        int rowKey = Long.hashCode(composer.T);
                        L0_2 rowLocals = composer.l();
                        u_2 rowModifier = P_2.u(composer, fillWidth);
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        E_2.u(setPolicy, composer, rowPolicy);
                        E_2.u(setLocals, composer, rowLocals);
                        E_2.l(composer, rowKey, setKey);
                        E_2.q(composer, initNode);
                        E_2.u(setModifier, composer, rowModifier);
                        ComposableCache.INSTANCE.getClass();
                        // The close button calls onClose and draws its label from the content held
                        // once in ComposableCache.
                        b0.w_2.l(this.onClose, null, false, null, null, null, ComposableCache.closeButtonContent, composer, 805306368, 510);
                        // Two q(true) calls, matching the two b0 openings of the column and the
                        // row above.
                        composer.q(true);
                        composer.q(true);
                    } else {
                        composer.S();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // surface hosting the dialog body
                    r composerArg = (r) obj;
                    int changed = (Integer) obj2;
                    // Same two-bit test as mode 0: changed 2 skips rendering, 0, 1 or 3 render.
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = 1 & changed;
                    w_2 composer = (w_2) composerArg;
                    if (composer.P(forceFlag, shouldRender)) {
                        int defaultsKey = y_2.defaultsKey;
                        y0_2.INSTANCE.getClass();
                        // The shape is field e of the value composer.j returns for v1_2.a.
                        K.a_2 shape = ((t1_2) composer.j(v1_2.a)).e;
                        b0.a_2.INSTANCE.getClass();
                        float elevation = b0.a_2.a;
                        d0.r.INSTANCE.getClass();
                        // Case 1 wraps case 0, passing the same items and onClose through the
                        // four-argument constructor.
                        A1_2.a(null, shape, Q_2.c(d0.r.c, composer), 0L, elevation, 0.0F,
                                m0.f_2.b(88625305, new ChangelogContent(items, onClose, 0, (byte) 0), composer), composer, 12582912, 105);
                    } else {
                        composer.S();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    r composerArg = (r) obj;
                    ((Integer) obj2).getClass();
                    // Case 2 hands rendering to B3.a_2.a with the same list and onClose.
                    B3.a_2.a(items, onClose, composerArg, E_2.x(1));
                    return Unit.INSTANCE;
                }
        }
    }
}
