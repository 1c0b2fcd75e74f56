/*
 * Holds Compose composables and plain Android helpers for Bundle lookups, text layout offsets,
 * throwables, menus and list filtering. The larger composables share one flow. First they fold
 * each argument's change bits from changed into dirty. Then P decides whether the body runs.
 * Values are cached by reading M() and rebuilding when a check flags them or when they equal
 * e0.q_2.b, then storing them with i0. Last, the scope from s() gets a restart lambda built from
 * the same arguments. ObserveStateWithOverlay calls ObserveStateContent, and ContentPreview
 * forwards to ContentPreviewImpl, which depends on rememberViewState. The Bundle getters share
 * N_2.n for missing keys, wrapWithFallback and isPlainLiteral accept the same two element shapes,
 * and tryCollectSuppressed attaches through addSuppressedSafely.
 */
package app.math

import D.E0_2
import G.d0_2
import L.I0_2
import N0.X_2
import W.V_2
import android.content.Context
import android.content.pm.ResolveInfo
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.view.View
import androidx.compose.ui.platform.LocalView
import app.model.Z0_2
import app.model.a1_2
import e0.F1_2
import e0.L1_2
import e0.P0
import e0.U_2
import e0.o0_2
import e1.a0_2
import e1.g0_2
import java.io.PrintWriter
import java.io.StringWriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import app.ui2.A0_2

@JvmField
var sharedValue: G0.g_2? = null

// Shows the content only while the holder's state is loaded
fun ObserveStateContent(
    holder: y.n_2,
    content: () -> Any?,
    modifier: s0.u_2?,
    config: F.r,
    composer: e0.r,
    changed: Int
) {
    val composerImpl = composer as e0.w_2
    composerImpl.Z(-195055274)
    // Each argument owns a bit slot in dirty: holder 0x6 (4 or 2 from f), content 0x30 (32 or 16
    // from h), modifier 0x180 forced on, and config 0xc00 (2048 or 1024). A slot already non-zero
    // in changed is copied and not checked again.
    val changedHolder = if ((changed and 6) == 0) (if (composerImpl.f(holder)) 4 else 2) or changed else changed
    var dirty = (if ((changed and 0x30) == 0) changedHolder or (if (composerImpl.h(content)) 32 else 16) else changedHolder) or 0x180
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.h(config)) 2048 else 1024)
    }
    var modifierOut = modifier
    // P's second argument is false only when every masked slot holds its else value, because
    // 2+16+128+1024 is 1170; any 4, 32 or 2048 makes it true.
    if (composerImpl.P(dirty and 1, (dirty and 0x493) != 1170)) {
        // The caller's modifier is replaced by the empty companion, and the restart lambda
        // receives that replacement.
        modifierOut = s0.u_2.Companion
        // When the holder's value is not a y.l_2, the function returns after registering a restart
        // lambda with flag 0, so content is never passed on in that state.
        val value = holder.a.value as y.m_2
        if (value !is y.l_2) {
            val restartScope = composerImpl.s()
            if (restartScope != null) {
                restartScope.d = y.c_2(holder, content, modifierOut, config, changed, 0)
            }
            return
        }
        // The y.g_2 wrapper is rebuilt when f flags the value or on the first pass; size is
        // computed once per rebuild from D4.L_2.D(value.a) and captured by the lambda.
        val valueChanged = composerImpl.f(value)
        var cached = composerImpl.M()
        if (valueChanged || cached === e0.q_2.b) {
            val size = D4.L_2.D(value.a)
            cached = y.g_2 { q1.p_2(size) }
            composerImpl.i0(cached)
        }
        // Masking with 0x1ff0 drops bit 0 and the holder slot, forwarding only the content,
        // modifier and config bits.
        y.o_2.d(cached as y.g_2, content, modifierOut, config, composerImpl, dirty and 0x1ff0)
    } else {
        // On a skipped pass nothing is emitted and modifierOut keeps the caller's modifier.
        composerImpl.S()
    }
    // The restart lambda gets the original changed value, not dirty, with flag 1 on this path.
    val restartScope = composerImpl.s()
    if (restartScope != null) {
        restartScope.d = y.c_2(holder, content, modifierOut, config, changed, 1)
    }
}

// Wrapper that lays the overlay above the observed content and, when enabled, makes it react to input
fun ObserveStateWithOverlay(
    holder: y.n_2,
    content: () -> Any?,
    config: F.r,
    modifier: s0.u_2?,
    enabled: Boolean,
    overlayContent: () -> Any?,
    overlay: m0.e_2,
    composer: e0.r,
    changed: Int
) {
    val composerImpl = composer as e0.w_2
    composerImpl.Z(1195420540)
    // Slots in dirty: holder 0x6, content 0x30, config 0x180, modifier 0xc00 forced on, enabled
    // 0x6000 checked with g, overlayContent 0x30000 and overlay 0x180000.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.f(holder)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(content)) 32 else 16)
    }
    dirty = (if ((changed and 0x180) == 0) dirty or (if (composerImpl.h(config)) 256 else 128) else dirty) or 0xc00
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.g(enabled)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.h(overlayContent)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.h(overlay)) 1048576 else 524288)
    }
    // 599186 is 0x92492, the sum of each slot's else value, so P's second argument turns false
    // only when every checked slot took its else branch.
    val modifierOut: s0.u_2?
    if (composerImpl.P(dirty and 1, (0x92493 and dirty) != 599186)) {
        modifierOut = s0.u_2.Companion
        val overlayWrapper: s0.u_2
        // Each branch opens its own keyed group with X and closes it with q(false); only the
        // enabled branch builds the o6.g_2 callback.
        if (enabled) {
            composerImpl.X(-1095188022)
            // The callback is rebuilt when the holder slot is 4, when the overlayContent slot is
            // 131072, or on the first pass.
            val invalid = ((dirty and 0xe) == 4) or ((0x70000 and dirty) == 131072)
            var cached = composerImpl.M()
            if (invalid || cached === e0.q_2.b) {
                cached = o6.g_2(12, overlayContent, holder)
                composerImpl.i0(cached)
            }
            // The cached callback is wrapped in V_2 and attached together with y.e_2 onto the
            // empty companion modifier through X_2.a.
            overlayWrapper = X_2.a(modifierOut, y.e_2, V_2(cached as (Any?) -> Any?, 1))
            composerImpl.q(false)
        } else {
            composerImpl.X(-1095031162)
            composerImpl.q(false)
            overlayWrapper = modifierOut
        }
        // The node is emitted by hand. b0 starts it, k(factory) runs when composerImpl.S is set
        // and l0 runs otherwise, and then measure policy, locals, hash and modifier are written
        // through e0.E_2 before the children.
        val measurePolicy = D.o_2.d(s0.c_2.b, true)
        val hash = composerImpl.T.hashCode()
        val localMap = composerImpl.l()
        val childrenWithModifier = P_2.u(composerImpl, overlayWrapper)
        val factory = T0.n_2.b
        composerImpl.b0()
        if (composerImpl.S) {
            composerImpl.k(factory)
        } else {
            composerImpl.l0()
        }
        e0.E_2.u(T0.n_2.f, composerImpl, measurePolicy)
        e0.E_2.u(T0.n_2.e, composerImpl, localMap)
        e0.E_2.l(composerImpl, hash, T0.n_2.g)
        e0.E_2.q(composerImpl, T0.n_2.h)
        e0.E_2.u(T0.n_2.d, composerImpl, childrenWithModifier)
        // Shifting by 18 moves the overlay slot down to the 0x6 position; for example, 1048576 shr
        // 18 gives 4.
        overlay.invoke(composerImpl, Integer.valueOf((dirty shr 18) and 0xe))
        // Holder and content bits stay in place under 0x7e, while config moves from 0x180 to
        // ObserveStateContent's 0xc00 slot (256 shl 3 is 2048). The overlay is emitted before the
        // content inside the same node.
        ObserveStateContent(holder, content, null, config, composerImpl, ((dirty shl 3) and 0x1c00) or (dirty and 0x7e))
        composerImpl.q(true)
    } else {
        composerImpl.S()
        // On a skipped pass the caller's modifier is kept for the restart lambda.
        modifierOut = modifier
    }
    val restartScope = composerImpl.s()
    if (restartScope != null) {
        restartScope.d = L.z_2(holder, content, config, modifierOut, enabled, overlayContent, overlay, changed)
    }
}

/**
 * Rebuilds one of two shapes with mapper attached through d4.c_2. An n4.g_2 whose b is null
 * becomes n4.a_2 with tag 1, and an n4.h_2 whose a_3 is an n4.g_2 becomes n4.b_2 keeping
 * element.b, with tag 2. isPlainLiteral tests the same shapes, so callers can check first instead
 * of catching.
 */
fun wrapWithFallback(element: c4.e_2, mapper: (Any?) -> Any?, action: String): c4.e_2 {
    if (element is n4.g_2 && element.b == null) {
        return n4.a_2(null, element.a, d4.c_2(mapper, element, 1), null)
    }
    if (element is n4.h_2) {
        val first = element.a_3
        if (first is n4.g_2) {
            return n4.b_2(first.a, null, element.b, d4.c_2(mapper, element, 2), null)
        }
    }
    // Any other element, including an n4.g_2 with a non-null b, fails with a message of the form
    // "Can't <action> <element>".
    throw IllegalStateException("Can't $action $element")
}

fun RenderDraggableSheet(
    modifier: s0.u_2,
    state: H.d_2,
    content: E0_2,
    spec: A0_2,
    spacing: A.j_2,
    enabled: Boolean,
    overscrollEffect: x.v_2?,
    itemSpacing: Float,
    itemSize: H.l_2,
    scrollConnection: M0.a_2,
    alignment: s0.i_2,
    snap: A.o_2,
    itemContent: m0.e_2,
    composer: e0.r,
    changed: Int,
    changed1: Int
) {
    val composerImpl = composer as e0.w_2
    composerImpl.Z(-572816025)
    // dirty slots: modifier 0x6, state 0x30, content 0x180, the constant false 0xc00, spec.ordinal
    // 0x6000, spacing 0x30000, enabled 0x180000, overscrollEffect 0xc00000, the constant 0
    // 0x6000000 and itemSpacing 0x30000000.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.f(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.f(content)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.g(false)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.d(spec.ordinal)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.f(spacing)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.g(enabled)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.f(overscrollEffect)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.d(0)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composerImpl.c(itemSpacing)) 536870912 else 268435456)
    }
    // dirty1 continues with itemSize 0x6, scrollConnection 0x30, a null at 0x180,
    // horizontalAlignment 0xc00, alignment 0x6000, snap 0x30000 and itemContent 0x180000.
    var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composerImpl.f(itemSize)) 4 else 2) else changed1
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composerImpl.h(scrollConnection)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composerImpl.h(null)) 256 else 128)
    }
    val horizontalAlignment = s0.c_2.o
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composerImpl.f(horizontalAlignment)) 2048 else 1024)
    }
    if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.f(alignment)) 16384 else 8192)
    }
    if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.f(snap)) 131072 else 65536)
    }
    if ((changed1 and 0x180000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.h(itemContent)) 1048576 else 524288)
    }
    // The body runs when either word has a slot that did not take its else branch; both comparison
    // values are sums of those else values.
    if (composerImpl.P(dirty and 1, (dirty and 0x12492493) != 306783378 || (0x92493 and dirty1) != 599186)) {
        val stateBits = dirty and 0x70
        val empty = e0.q_2.b
        var cachedCount = composerImpl.M()
        // stateBits == 32 means the state slot reported a change. The same test guards the second
        // H.e_2, the fling object and the bring-into-view object.
        if (stateBits == 32 || cachedCount === empty) {
            cachedCount = H.e_2(state, 0)
            composerImpl.i0(cachedCount)
        }
        val pageCount = cachedCount as () -> Any?
        val shifted = dirty shr 3
        val stateDirty = shifted and 0xe
        val shiftedDirty1 = dirty1 shr 15
        // providerDirty gathers the state slot shifted to 0x6, itemContent moved from 0x180000
        // down to 0x30, and the null slot at 0x180.
        val providerDirty = stateDirty or (shiftedDirty1 and 0x70) or (dirty1 and 0x380)
        val contentState = e0.E_2.t(itemContent, composerImpl)
        val keyState = e0.E_2.t(null, composerImpl)
        // Per-slot test used throughout: a slot of 0 gives (0 xor 6) = 6 > 4, so the argument is
        // compared again; a slot of 4 counts as changed outright; a slot of 2 counts as unchanged.
        val providerInvalid = ((((providerDirty and 0xe) xor 6) > 4 && composerImpl.f(state)) || (providerDirty and 6) == 4) or
            composerImpl.f(contentState) or composerImpl.f(keyState) or composerImpl.f(pageCount)
        var cachedProvider = composerImpl.M()
        if (providerInvalid || cachedProvider === empty) {
            val contentPolicy = e0.E_2.r()
            // latestContent and itemProvider are derived values built with e0.E_2.h under policies
            // from e0.E_2.r(). F.o_2 then exposes the provider's getValue as the a5.n_2 passed to
            // layout.
            val latestContent = e0.E_2.h(F.n_2(contentState, keyState, pageCount, 1), contentPolicy)
            val providerPolicy = e0.E_2.r()
            val itemProvider = e0.E_2.h(F2.d_2(2, latestContent, state), providerPolicy)
            cachedProvider = F.o_2(0, 1, L1_2::class.java, itemProvider, "value", "getValue()Ljava/lang/Object;")
            composerImpl.i0(cachedProvider)
        }
        val provider = cachedProvider as a5.n_2
        var cachedScope = composerImpl.M()
        // The coroutine scope from U_2.g(H4.j_2) is created on the first pass and not rebuilt when
        // other arguments change.
        if (cachedScope === empty) {
            cachedScope = U_2.g(H4.j_2, composerImpl)
            composerImpl.i0(cachedScope)
        }
        val scope = cachedScope as CoroutineScope
        var cachedCountProvider = composerImpl.M()
        if (stateBits == 32 || cachedCountProvider === empty) {
            cachedCountProvider = H.e_2(state, 1)
            composerImpl.i0(cachedCountProvider)
        }
        val pageCountProvider = cachedCountProvider as () -> Any?
        val shifted9 = dirty shr 9
        val shifted15 = dirty1 shl 15
        // measureDirty rearranges bits for the policy check. itemSpacing moves from 0x30000000
        // into 0x180000 (536870912 shr 9 is 1048576), and the constant 0 lands in 0x30000.
        // itemSize goes from dirty1 0x6 shl 21 into 0xc00000. snap is read from shiftedDirty1 at
        // 0x6 (131072 shr 15 is 4).
        val measureDirty = (dirty and 0xfff0) or (shifted9 and 0x70000) or (shifted9 and 0x380000) or
            ((dirty1 shl 21) and 0x1c00000) or (shifted15 and 0xe000000) or (shifted15 and 0x70000000)
        val stateChanged = (((measureDirty and 0x70) xor 0x30) > 32 && composerImpl.f(state)) || (measureDirty and 0x30) == 32
        val policyInvalid = ((((measureDirty and 0x380) xor 0x180) > 256 && composerImpl.f(content)) || (measureDirty and 0x180) == 256) or
            stateChanged or
            ((((measureDirty and 0x1c00) xor 0xc00) > 2048 && composerImpl.g(false)) || (measureDirty and 0xc00) == 2048) or
            ((((0xe000 and measureDirty) xor 0x6000) > 16384 && composerImpl.d(spec.ordinal)) || (measureDirty and 0x6000) == 16384) or
            ((((measureDirty and 0xe000000) xor 0x6000000) > 67108864 && composerImpl.f(horizontalAlignment)) || (measureDirty and 0x6000000) == 67108864) or
            ((((measureDirty and 0x70000000) xor 0x30000000) > 536870912 && composerImpl.f(alignment)) || (measureDirty and 0x30000000) == 536870912) or
            ((((measureDirty and 0x380000) xor 0x180000) > 1048576 && composerImpl.c(itemSpacing)) || (measureDirty and 0x180000) == 1048576) or
            ((((measureDirty and 0x1c00000) xor 0xc00000) > 8388608 && composerImpl.f(itemSize)) || (measureDirty and 0xc00000) == 8388608) or
            ((((shiftedDirty1 and 0xe) xor 6) > 4 && composerImpl.f(snap)) || (shiftedDirty1 and 6) == 4) or
            composerImpl.f(pageCountProvider) or
            ((((measureDirty and 0x70000) xor 0x30000) > 131072 && composerImpl.d(0)) || (measureDirty and 0x30000) == 131072) or
            composerImpl.f(scope)
        var cachedPolicy = composerImpl.M()
        if (policyInvalid || cachedPolicy === empty) {
            // The measure policy is rebuilt when any slot above counts as changed, when f flags
            // pageCountProvider or scope, or on the first pass.
            cachedPolicy = H.B_2(state, spec, content, itemSpacing, itemSize, provider, pageCountProvider, alignment, snap, scope)
            composerImpl.i0(cachedPolicy)
        }
        val measurePolicy = cachedPolicy as G.O_2
        val vertical = A0_2.Vertical
        // Semantics depend on state and on whether spec is Vertical, so switching between other
        // A0_2 values does not rebuild them.
        val isVertical = spec == vertical
        val semanticsInvalid = ((((stateDirty xor 6) > 4) && composerImpl.f(state)) || (shifted and 6) == 4) or composerImpl.g(isVertical)
        var cachedSemantics = composerImpl.M()
        if (semanticsInvalid || cachedSemantics === empty) {
            cachedSemantics = H.j_2(state, isVertical)
            composerImpl.i0(cachedSemantics)
        }
        val semantics = cachedSemantics as d0_2
        // The fling object is rebuilt when the spacing slot is 131072 or the state slot is 32.
        val flingInvalid = ((dirty and 0x70000) == 131072) or (stateBits == 32)
        var cachedFling = composerImpl.M()
        if (flingInvalid || cachedFling === empty) {
            cachedFling = H.W_2(spacing, state)
            composerImpl.i0(cachedFling)
        }
        val fling = cachedFling as H.W_2
        // bringIntoView is read from the composition local z.g_2.a, and a new value rebuilds
        // bringSpec.
        val bringIntoView = composerImpl.j(z.g_2.a) as z.e_2
        val bringInvalid = (stateBits == 32) or composerImpl.f(bringIntoView)
        var cachedBring = composerImpl.M()
        if (bringInvalid || cachedBring === empty) {
            cachedBring = H.n_2(state, bringIntoView)
            composerImpl.i0(cachedBring)
        }
        val bringSpec = cachedBring as H.n_2
        val gestureModifier: s0.u_2
        // The gesture modifier exists only when enabled; otherwise the plain companion is used,
        // and each branch has its own keyed group.
        if (enabled) {
            composerImpl.X(-853822717)
            val companion = s0.u_2.Companion
            // gestureDirty puts the state slot at 0x6 and the constant 0 at 0x30 (67108864 shr 21
            // is 32).
            val gestureDirty = stateDirty or ((dirty shr 21) and 0x70)
            val gestureInvalid = ((((gestureDirty and 0xe) xor 6) > 4 && composerImpl.f(state)) || (gestureDirty and 6) == 4) or
                ((((gestureDirty and 0x70) xor 0x30) > 32 && composerImpl.d(0)) || (gestureDirty and 0x30) == 32)
            var cachedGesture = composerImpl.M()
            if (gestureInvalid || cachedGesture === empty) {
                cachedGesture = H.m_2(state)
                composerImpl.i0(cachedGesture)
            }
            gestureModifier = G.r.i(companion, cachedGesture as H.m_2, state.x_3, spec)
            composerImpl.q(false)
        } else {
            composerImpl.X(-853392933)
            composerImpl.q(false)
            gestureModifier = s0.u_2.Companion
        }
        // Modifier order: caller modifier, state.A, state.y, then G.r.j with provider and
        // semantics. Next come the H.s_2 drag handler, the gesture modifier, x.A_2.l with fling
        // and bringSpec, and X_2.a with H.i_2. M0.f_2.a with scrollConnection wraps the result.
        val nestedScroll = G.r.j(modifier.d(state.A).d(state.y), provider, semantics, spec, enabled)
        val verticalDrag = spec == vertical
        // When disabled only the empty companion is appended, so the H.s_2 handler and its capture
        // of scope are created only when enabled.
        val inputModifier = if (enabled) {
            nestedScroll.d(b1.s_2.a(s0.u_2.Companion, false, H.s_2(verticalDrag, state, scope)))
        } else {
            nestedScroll.d(s0.u_2.Companion)
        }
        G.r.a(
            provider,
            M0.f_2.a(
                x.A_2.l(inputModifier.d(gestureModifier), state, spec, overscrollEffect, enabled, fling, state.s, bringSpec)
                    .d(X_2.a(s0.u_2.Companion, state, H.i_2(0, state))),
                scrollConnection,
                null
            ),
            state.v_3,
            measurePolicy,
            composerImpl,
            0
        )
    } else {
        composerImpl.S()
    }
    val restartScope = composerImpl.s()
    if (restartScope != null) {
        // The restart lambda receives the original changed and changed1, not the dirty words.
        restartScope.d = H.f_2(
            modifier, state, content, spec, spacing, enabled, overscrollEffect, itemSpacing,
            itemSize, scrollConnection, alignment, snap, itemContent, changed, changed1
        )
    }
}

fun ContentPreview(modifier: s0.u_2, content: m0.e_2, composer: e0.r, changed: Int) {
    val composerImpl = composer as e0.w_2
    composerImpl.Z(2064964257)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(content)) 32 else 16)
    }
    // 18 is 2+16, the else values of the modifier and content slots.
    if (composerImpl.P(dirty and 1, (dirty and 0x13) != 18)) {
        // The content slot moves from 0x30 to ContentPreviewImpl's 0x180 slot (32 shl 3 is 256),
        // and modifier stays at 0xe. 0x30 is set so the null slot there is not checked again.
        ContentPreviewImpl(modifier, content, composerImpl, ((dirty shl 3) and 0x380) or ((dirty and 0xe) or 0x30))
    } else {
        composerImpl.S()
    }
    val restartScope = composerImpl.s()
    if (restartScope != null) {
        // Q.j_2 gets flag 0 here and 1 in ContentPreviewImpl, with the same arguments.
        restartScope.d = Q.j_2(modifier, content, changed, 0)
    }
}

fun ContentPreviewImpl(modifier: s0.u_2, content: m0.e_2, composer: e0.r, changed: Int) {
    val composerImpl = composer as e0.w_2
    composerImpl.Z(771959668)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(null)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(content)) 256 else 128)
    }
    // 146 is 2+16+128, the else values of the modifier, null and content slots.
    if (composerImpl.P(dirty and 1, (dirty and 0x93) != 146)) {
        // The mutable state starting at null is created only on the first pass and reused
        // afterwards; proxy is shared by the callback and the content lambda.
        var cachedState = composerImpl.M()
        val empty = e0.q_2.b
        if (cachedState === empty) {
            val policy = e0.E_2.n()
            val newState = e0.E0_2(null, policy)
            composerImpl.i0(newState)
            cachedState = newState
        }
        val proxy = cachedState as o0_2<*>
        var cachedCallback = composerImpl.M()
        // The F.m_2 callback is also created only once, so rememberViewState receives the same
        // callback object even when it rebuilds for a new view.
        if (cachedCallback === empty) {
            cachedCallback = F.m_2(3, proxy)
            composerImpl.i0(cachedCallback)
        }
        val viewState = rememberViewState(cachedCallback as () -> Any?, composerImpl, 0)
        // S.h_2.b.b(viewState) and the L.x_2 content lambda, wrapped by m0.f_2.b under its own
        // key, are passed together to e0.E_2.a.
        e0.E_2.a(
            S.h_2.b.b(viewState),
            m0.f_2.b(-291176396, L.x_2(modifier, proxy, content, 1), composerImpl),
            composerImpl,
            P0.`$stable` or 0x30
        )
    } else {
        composerImpl.S()
    }
    val restartScope = composerImpl.s()
    if (restartScope != null) {
        restartScope.d = Q.j_2(modifier, content, changed, 1)
    }
}

fun populateSmartSelectionMenu(
    menu: N.a_2,
    context: Context,
    enabled: Boolean,
    text: String,
    selection: Long
) {
    // Nothing is added when the flag is off, when g0_2.c reports the selection, or when text is
    // empty.
    if (x.P_2.isSmartSelectionEnabled && !g0_2.c(selection) && text.length != 0) {
        val packageManager = context.packageManager
        // An empty list from M.b_2.a leaves the menu untouched, including both O.g_2 entries.
        val list = M.b_2.a.invoke(context) as List<*>
        if (!list.isEmpty()) {
            val items = menu.a
            items.a(O.g_2)
            val count = list.size
            var index = 0

            while (index < count) {
                val resolveInfo = list[index] as ResolveInfo
                // Each item gets its list index as order, the label loaded with the package
                // manager, and the intent from M.c_2. With two ResolveInfo entries, menu.a
                // receives O.g_2, the two items, then O.g_2 again.
                val order = O.a_2(index)
                val label = resolveInfo.loadLabel(packageManager).toString()
                val intent = M.c_2(context, resolveInfo, enabled, text, selection)
                items.a(O.e_2(order, label, 0, intent))
                index++
            }

            items.a(O.g_2)
        }
    }
}

fun addSuppressedSafely(target: Throwable, exception: Throwable) {
    // Self-suppression is skipped because Throwable.addSuppressed rejects it with
    // IllegalArgumentException.
    if (target !== exception) {
        // A null sdkVersion takes the direct addSuppressed path below.
        val sdkVersion = M4.a_2.sdkVersion
        if (sdkVersion != null && sdkVersion < 19) {
            // Older platforms only expose addSuppressed through reflection
            val addSuppressed = L4.a_2.addSuppressed
            // When no reflective handle is available on those versions, the exception is not
            // attached.
            if (addSuppressed != null) {
                addSuppressed.invoke(target, exception)
                return
            }
        } else {
            target.addSuppressed(exception)
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> collectFlowAsState(flow: StateFlow<T>, composer: e0.r): o0_2<T> {
    // The four keys (flow, lifecycle, minActiveState and H4.j_2) drive the producer's change check
    // and are also the keys given to U_2.e.
    val keys = arrayOfNulls<Any>(4)
    keys[0] = flow
    val composerImpl = composer as e0.w_2
    val owner = composerImpl.j(c2.j_2.a) as androidx.lifecycle.x_2
    val minActiveState = androidx.lifecycle.r.STARTED
    val context = H4.j_2
    // flow.value is read on every call but used only on the first pass, when the state is created.
    val initialValue = flow.value
    val lifecycle = owner.lifecycle
    keys[1] = lifecycle
    keys[2] = minActiveState
    keys[3] = context
    val invalid = composerImpl.h(lifecycle) or composerImpl.d(minActiveState.ordinal) or composerImpl.h(context) or composerImpl.h(flow)
    var cachedProducer = composerImpl.M()
    val empty = e0.q_2.b
    if (invalid || cachedProducer === empty) {
        // c2.d_2 is rebuilt when lifecycle, the minimum state ordinal, the context or the flow
        // changes.
        val collector = c2.d_2(lifecycle, minActiveState, context, flow, null)
        composerImpl.i0(collector)
        cachedProducer = collector
    }
    val producer = cachedProducer as (Any?, Any?) -> Any?
    var cachedState = composerImpl.M()
    // The state holder is created once; later values reach it only through the effect, which holds
    // both producer and state.
    if (cachedState === empty) {
        cachedState = e0.E_2.m(initialValue)
        composerImpl.i0(cachedState)
    }
    val rememberedState = cachedState as o0_2<T>
    val effectKeys = keys.copyOf(4)
    val producerChanged = composerImpl.h(producer)
    var cachedEffect = composerImpl.M()
    if (producerChanged || cachedEffect === empty) {
        // The F1_2 effect is rebuilt when the producer is a new object, so a new flow or lifecycle
        // also yields a new effect.
        cachedEffect = F1_2(producer, rememberedState, null)
        composerImpl.i0(cachedEffect)
    }
    U_2.e(effectKeys, cachedEffect as (Any?, Any?) -> Any?, composerImpl)
    // The same remembered state object is returned on each pass.
    return rememberedState
}

fun filterLiveEvents(source: r0.a_2): ArrayList<r0.c_2> {
    // Entries whose code a is in this list are dropped before any other check.
    val ignored = intArrayOf(201, 202, 204, 206, 207, 125, -127, 126665345, 200)
    val entries = source.a
    val size = entries.size
    val results = ArrayList<r0.c_2>()
    var index = 0
    while (index < size) {
        val next = index + 1
        val entry = entries[index] as r0.c_2
        if (!D4.q_2.C(ignored, entry.a)) {
            // Code 100 is never added itself. For codes [5, 100, 7, 1000], the scan stops at index
            // 1 because index 3 holds 1000, returning [5].
            if (entry.a == 100) {
                // Looks two entries ahead: a following 1000 ends the scan, otherwise the last kept entry is dropped
                val ahead = index + 2
                if (ahead < size && (entries[ahead] as r0.c_2).a == 1000) {
                    return results
                }
                // Otherwise results is passed to D4.y_2.W and the scan continues with the next
                // entry.
                D4.y_2.W(results)
            } else {
                results.add(entry)
            }
        }
        index = next
    }
    return results
}

fun getRequiredInt(key: String, bundle: Bundle): Int {
    val value = bundle.getInt(key, Integer.MIN_VALUE)
    // MIN_VALUE may be a stored value, so a second lookup with another default tells a missing key apart
    if (value == Integer.MIN_VALUE && bundle.getInt(key, Integer.MAX_VALUE) == Integer.MAX_VALUE) {
        // Reached for a missing key or a non-int value, since both lookups then return their
        // defaults. A stored MIN_VALUE makes the second lookup return MIN_VALUE and skips this
        // call, and value is returned either way.
        N_2.n(key)
    }
    return value
}

/**
 * Returns the line of [offset] in [layout]; an offset on a line boundary resolves to the
 * previous line when [alignAtStart] is set and it starts the line, or to the next line when
 * [alignAtStart] is not set and it ends the line.
 */
fun getLineForOffsetAdjusted(layout: Layout, offset: Int, alignAtStart: Boolean): Int {

    return when {
        offset <= 0 -> 0

        offset >= layout.text.length -> layout.lineCount - 1
        else -> {
            val line = layout.getLineForOffset(offset)

            val lineStart = layout.getLineStart(line)

            val lineEnd = layout.getLineEnd(line)

            when {
                // An offset strictly inside a line returns that line.
                lineStart != offset && lineEnd != offset -> line
                else -> when {

                    lineStart ==
                        offset

                        ->

                            when {
                                alignAtStart -> line - 1
                                else -> line
                            }
                    else -> when {
                        // When the offset equals the line's end, alignAtStart keeps the line and
                        // otherwise the next line is returned.
                        alignAtStart -> line
                        else -> line + 1
                    }
                }
            }
        }
    }
}

/**
 * A missing key and a null stored Bundle both reach N_2.n(key), the same handler getRequiredInt
 * uses.
 */
fun getRequiredBundle(key: String, bundle: Bundle): Bundle = bundle.getBundle(key) ?: N_2.n(key)

@Suppress("DEPRECATION")
fun getRequiredParcelableList(key: String, bundle: Bundle): ArrayList<Bundle> {
    val type = Bundle::class.java
    val list: ArrayList<Bundle>? = when {
        // API 34 and above go through C1.d_2.b with Bundle as the element class; older versions
        // use the untyped deprecated getter.
        Build.VERSION.SDK_INT >= 34 -> C1.d_2.b(bundle, key, type)
        else -> bundle.getParcelableArrayList<Bundle>(key)
    }
    // A null list from either path falls back to N_2.n(key).
    return list ?: N_2.n(key)
}

/**
 * Resolves the direction at [position]: when a neighbouring offset lies on the same line the
 * paragraph direction is used, otherwise the direction of the run at that offset.
 */
fun getCharacterStyle(layoutResult: a0_2, position: Int): p1.w_2 {
    val editableString = layoutResult.a
    val styleVector = layoutResult.b

    // With empty text the neighbour checks are skipped and h is used.
    if (editableString.a.b.length != 0) {
        val currentSelectedStyleTag = styleVector.d(position)

        // Example: if the tags at positions 4 and 3 match, a(4) is returned. At position 0 only
        // the next tag is compared, and at the text end only the previous one.
        if (position != 0 && currentSelectedStyleTag == styleVector.d(position - 1) ||
            position != editableString.a.b.length && currentSelectedStyleTag == styleVector.d(position + 1)
        ) {
            return layoutResult.a(position)
        }
    }

    // Reached when neither neighbour shares the tag at position, or when the text is empty.
    return layoutResult.h(position)
}

/**
 * Whether [element] is one that [wrapWithFallback] accepts: an [n4.g_2] without a second part,
 * or an [n4.h_2] whose first part is an [n4.g_2].
 */
fun isPlainLiteral(element: c4.e_2): Boolean =
    element is n4.g_2 && element.b == null || element is n4.h_2 && element.a_3 is n4.g_2

/**
 * Determines if a specific key within a Bundle is explicitly associated
 * with a null value. This is distinct from the key being entirely absent
 * from the Bundle or containing a valid non-null data item.
 */
fun hasNullValue(key: String, bundle: Bundle): Boolean {
    // containsKey is checked first because get also returns null for an absent key.
    return bundle.containsKey(key) && (bundle.get(key) == null)
}

/**
 * Collects, in map order, the keys whose values are not flagged and that pass [predicate].
 * A null value fails with a [NullPointerException].
 */
fun filterEnabledKeys(map: Map<String, j2.h_2?>, predicate: (Any?) -> Any?): ArrayList<String> {
    // Entries whose value has b set are left out; the LinkedHashMap keeps map order for the second
    // pass.
    val enabled = LinkedHashMap<String, j2.h_2?>()
    for (entry in map.entries) {
        val value = entry.value
        val isFlagged: Boolean? = if (value != null) false else null
        if (!isFlagged!! && !value!!.b) {
            enabled[entry.key] = entry.value
        }
    }
    val results = ArrayList<String>()
    for (key in enabled.keys) {
        // predicate's result is cast to Boolean, and only keys where it is true are returned, in
        // map order.
        if (predicate.invoke(key) as Boolean) {
            results.add(key)
        }
    }
    return results
}

fun rememberViewState(callback: () -> Any?, composer: e0.r, changed: Int): Q.i_2 {
    val viewLocal = LocalView
    val composerImpl = composer as e0.w_2
    // Q.i_2 is rebuilt when LocalView yields a different view, capturing the callback passed on
    // that pass.
    val view = composerImpl.j(viewLocal) as View
    val viewChanged = composerImpl.f(view)
    var cachedState = composerImpl.M()
    val empty = e0.q_2.b
    if (viewChanged || cachedState === empty) {
        cachedState = Q.i_2(view, null, callback)
        composerImpl.i0(cachedState)
    }
    val viewState = cachedState as Q.i_2
    // The Q.a_2 effect is recreated for each new view state and handed to U_2.a together with that
    // state.
    val stateChanged = composerImpl.h(viewState)
    var cachedEffect = composerImpl.M()
    if (stateChanged || cachedEffect === empty) {
        cachedEffect = Q.a_2(viewState, 3)
        composerImpl.i0(cachedEffect)
    }
    U_2.a(viewState, cachedEffect as (Any?) -> Any?, composerImpl)
    return viewState
}

/**
 * Averages [samples] values of [sampler] taken evenly across a window of [width] centred on the
 * current time of [state]; numbers are averaged directly and lists element by element.
 */
@Suppress("UNCHECKED_CAST")
fun sampleAverageValue(sampler: a1_2, state: a4.e_2, width: Float, samples: Int): Any? {
    // A sampler that is not a Z0_2, or samples of 1 or less, is read once through sampler.b.
    // Requiring samples > 1 also keeps step from dividing by zero.
    if (sampler is Z0_2 && samples > 1) {
        val half = width / 2.0f
        // Example: if d5.b_2.d(state.a()) gives 10000, width is 2 and samples is 5, then center is
        // 10, start is 9 and step is 0.5. Values are taken at 9, 9.5, 10, 10.5 and 11.
        val center = d5.b_2.d(state.a()) / 1000.0f
        val start = center - half
        val step = (center + half - start) / (samples - 1)
        var accumulated: Any? = null

        for (index in 0 until samples) {
            // Each sample calls state.b at that time with a reference to the sampler's raw
            // function.
            var value: Any? = state.b(
                index * step + start,
                I0_2(
                    1, sampler, Z0_2::class.java, "raw",
                    "raw(Lio/github/alexzhirkevich/fentevia/internal/AnimationState;)Ljava/lang/Object;", 0, 9
                )
            )

            // Numbers are summed as floats. A list sample while the sum is a number, or a number
            // while the sum is a list, is skipped by continue.
            if ((accumulated == null || accumulated is Number) && value is Number) {
                if (accumulated != null) {
                    val previous = (accumulated as Number).toFloat()
                    value = value.toFloat() + previous
                }
            } else {
                if ((accumulated != null && accumulated !is List<*>) || value !is List<*>) continue

                // Later lists are added element by element over the accumulator's size, so extra
                // elements in a longer sample are not read.
                if (accumulated != null) {
                    val target = accumulated as MutableList<Any?>
                    val size = target.size
                    for (i in 0 until size) {
                        val current = (target[i] as Number).toFloat()
                        target[i] = (value[i] as Number).toFloat() + current
                    }
                    continue
                }

                // The first list goes through D4.t_2.F0 and becomes the accumulator that later
                // lists add into.
                value = D4.t_2.F0(value as Collection<*>)
            }

            accumulated = value
        }

        // Both forms are divided by samples; a number sum of 50 over 5 samples gives 10.
        if (accumulated is Number) {
            accumulated = accumulated.toFloat() / samples
        } else if (accumulated is MutableList<*>) {
            val values = accumulated as MutableList<Any?>
            // B3.a_2.x gives the upper bound for the loop that divides each element.
            val last = B3.a_2.x(values)
            for (j in 0..last) {
                values[j] = (values[j] as Number).toFloat() / samples
            }
        }

        return accumulated!!
    }

    return sampler.b(state)
}

/**
 * Converts a [Throwable] instance into its full stack-trace representation as a String.
 * @return the string representation of the provided [Throwable]'s stack-trace.
 */
fun stackTraceToString(throwable: Throwable): String {
    val stringWriter = StringWriter()
    val printWriter = PrintWriter(stringWriter)

    throwable.printStackTrace(printWriter)
    // Flushing passes anything the PrintWriter holds on to stringWriter before toString reads it.
    printWriter.flush()

    return stringWriter.toString()
}

/**
 * Attaches the group returned by [provider] to [throwable] as a suppressed [r0.j_2], unless one
 * is already attached; an error thrown by [provider] is attached instead.
 * @return whether a non-empty group was found.
 */
@Suppress("UNCHECKED_CAST")
fun tryCollectSuppressed(provider: () -> Any?, throwable: Throwable): Boolean {
    val sdkVersion = M4.a_2.sdkVersion
    var toAttach: Throwable? = null
    val suppressed: List<*>
    // Below API 19 the suppressed array is read through the reflective getSuppressed handle; a
    // missing handle or a null result falls back to D4.B_2.
    if (sdkVersion != null && sdkVersion < 19) {
        val getSuppressed = L4.a_2.getSuppressed
        if (getSuppressed != null) {
            val result = getSuppressed.invoke(throwable)
            suppressed = if (result != null) D4.q_2.B(result as Array<Throwable>) else D4.B_2
        } else {
            suppressed = D4.B_2
        }
    } else {
        suppressed = D4.q_2.B(throwable.suppressed)
    }

    val size = suppressed.size
    var collected = false
    // Any r0.j_2 already present ends the call with false before provider runs.
    for (index in 0 until size) {
        if (suppressed[index] is r0.j_2) {
            return false
        }
    }

    // Example: a group with three entries attaches an r0.j_2 and returns true. A null or empty
    // group attaches nothing and returns false, and a throwing provider attaches its error and
    // returns false.
    try {
        val group = provider.invoke() as r0.a_2?
        if (group != null && !(group.a as Collection<*>).isEmpty()) {
            collected = true
        }
        if (collected) {
            toAttach = r0.j_2(group!!)
        }
    } catch (e: Throwable) {
        toAttach = e
    }

    if (toAttach != null) {
        // Attaching goes through addSuppressedSafely, so self-suppression is skipped and versions
        // below 19 use reflection.
        addSuppressedSafely(throwable, toAttach)
    }

    return collected
}
