/*
 * Bundles thirteen two-argument callbacks behind one Function2. caseIndex selects the body, and
 * three untyped fields hold its captures. Most cases are Compose content blocks in which p1 is the
 * composer and p2 the changed bitmask. They either forward straight to another composable, or run
 * a skip check, emit a layout node and cache callbacks through rememberedValue. Case 4, case 11
 * and the final branch treat p1 as data instead: they launch a coroutine, track a drag, and apply
 * the unprocessed part of a scroll. Capture order must match the case, since every slot is cast on
 * each call.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.torrent.ui

import L.J0_2
import L.e0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.util.VelocityTracker
import app.search.ResultsComposables
import app.search.SearchViewModel
import app.search.ui.MagnetScreenModel
import app.state.TorrentInfo
import app.search.ui.ResultTab
import app.search.ui.SearchComposables
import app.tasks.ActionRunner
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lanranex.romreviewer.com.platform.MagnetHandoff
import z.h1_2
import z.k1_2

/**
 * Several two-argument lambda bodies in one class; [caseIndex] selects which one runs.
 */
class ContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * The fourth parameter is dropped; this overload only narrows third to C4.e_2? and passes
     * caseIndex through.
     */
    constructor(first: Any?, second: Any?, third: C4.e_2?, ignored: Int, caseIndex: Int) :
        this(first, second, third, caseIndex)

    /**
     * Every case returns Unit; p2 is read only in the Compose cases that check it and in case 11.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val fieldModifier = first as Modifier
                val handler = second as W.B0_2
                val body = third as ComposableLambda
                val composer = p1 as e0.r
                // Forwarding cases pass the composer on and compute the last argument with
                // e0.E_2.x from a constant rather than using p2.
                e0_2.e(fieldModifier, handler, body, composer, e0.E_2.x(385))
                return Unit
            }
            1 -> {
                val boxModifier = first as Modifier
                val positionState = second as MutableState<*>
                val body = third as ComposableLambda
                val composer = (p1 as e0.w_2).real
                val changed = p2 as Int
                // parametersChanged is false only when the two low bits of p2 equal 2. It goes to
                // shouldExecute together with the lowest bit, and a false answer skips the group.
                // Example: p2 = 6 gives 6 and 3 = 2, so parametersChanged is false and flags is 0;
                // p2 = 7 gives 3, so it is true.
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                if (composer.shouldExecute(parametersChanged, flags)) {
                    var onPositioned = composer.rememberedValue()
                    // The callback is remembered with no keys, so J0_2 wrapping positionState is
                    // built once, on the first composition, and reused afterwards; Composer.Empty
                    // marks that no value has been stored yet.
                    if (onPositioned == Composer.Empty) {
                        onPositioned = J0_2(1, positionState)
                        composer.updateRememberedValue(onPositioned)
                    }
                    val positionedModifier = R0.C_2.l(boxModifier, onPositioned as Function1<*, *>)
                    val measurePolicy = D.o_2.d(s0.c_2.b, true)
                    val keyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = app.math.P_2.u(p1 as e0.r, positionedModifier)
                    val factory = T0.n_2.b
                    // A node is created only on first insertion and reused on recomposition. Its
                    // settings are then applied in order, and body runs before endNode, so
                    // anything it emits becomes a child of this node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    e0.E_2.u(T0.n_2.f, p1 as e0.r, measurePolicy)
                    e0.E_2.u(T0.n_2.e, p1 as e0.r, localMap)
                    e0.E_2.l(p1 as e0.r, keyHash, T0.n_2.g)
                    e0.E_2.q(p1 as e0.r, T0.n_2.h)
                    e0.E_2.u(T0.n_2.d, p1 as e0.r, materialized)
                    body.invoke(composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val columnModifier = first as Modifier
                val scrollState = second as x.P0
                val body = third as ComposableLambda
                val composer = (p1 as e0.w_2).real
                val changed = p2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                if (composer.shouldExecute(parametersChanged, flags)) {
                    // The column modifier is wrapped by D.o0_2.p, then by D.o0_2.t with
                    // D.q0_2.Max, then by x.A_2.k with scrollState; modifiers take effect in chain
                    // order, so reordering changes the result.
                    val scrolledModifier = x.A_2.k(D.o0_2.t(D.o0_2.p(columnModifier, 0.0f, b0.E0_2.d, 1), D.q0_2.Max), scrollState, true)
                    val arrangement = D.i_2.c
                    val measurePolicy = D.t_2.a(arrangement, s0.c_2.n, p1 as e0.r, 0)
                    val keyHash = e0.E_2.i(p1 as e0.r)
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = app.math.P_2.u(p1 as e0.r, scrolledModifier)
                    val factory = T0.n_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    e0.E_2.u(T0.n_2.f, p1 as e0.r, measurePolicy)
                    e0.E_2.u(T0.n_2.e, p1 as e0.r, localMap)
                    val setKeyHash = T0.n_2.g
                    // Unlike case 1, the key hash update is written inline: q2.a_2.v is called
                    // only while inserting or when the remembered value differs from keyHash.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        q2.a_2.v(keyHash, p1 as e0.r, keyHash, setKeyHash)
                    }
                    e0.E_2.u(T0.n_2.d, p1 as e0.r, materialized)
                    // body receives D.w_2.INSTANCE as its first argument and a fixed 6 rather than
                    // p2.
                    body.invoke(D.w_2.INSTANCE, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val entry = first as j2.j_2
                val stateHolder = second as p0.c_2
                val body = third as ComposableLambda
                val composer = p1 as e0.r
                B3.a_2.d(entry, stateHolder, body, composer, e0.E_2.x(385))
                return Unit
            }
            4 -> {
                val scope = first as CoroutineScope
                val animationState = second as v.m0_2
                val entry = third as j2.j_2
                val floatValue = p1 as Float
                // launch returns at once, so this case finishes before the k2.z_2 block runs; the
                // block belongs to scope and is cancelled with it, and p2 is ignored.
                scope.launch(block = k2.z_2(floatValue, animationState, entry, null) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            5 -> {
                val screenModel = first as MagnetScreenModel
                val handoff = second as MagnetHandoff
                val state = third as State<*>
                val composer = (p1 as e0.w_2).real
                val changed = p2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                if (composer.shouldExecute(parametersChanged, flags)) {
                    // An empty string shows nothing but still opens and closes a group with its
                    // own key, so each branch keeps a distinct group in the composition.
                    if ((state.value as String).length > 0) {
                        composer.startReplaceGroup(739487692)
                        // or does not short-circuit, so all three change checks run on every pass
                        // and the slot reads stay in the same order.
                        val invalid = composer.changedInstance(screenModel) or composer.changedInstance(handoff) or composer.changed(state)
                        var onHandoff = composer.rememberedValue()
                        // A new ActionRunner is built when any captured object changed or nothing
                        // is cached yet; otherwise the cached one is reused, so the button keeps
                        // the same callback.
                        if (invalid || onHandoff == Composer.Empty) {
                            onHandoff = ActionRunner(screenModel, handoff, state, 8)
                            composer.updateRememberedValue(onHandoff)
                        }
                        val action = onHandoff as Function0<*>
                        b0.w_2.l(action, null, false, null, null, null, SearchComposables.handoffButtonContent, p1 as e0.r, 805306368, 510)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(739686619)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val callback = first as Function1<*, *>
                val firstAction = second as Function0<*>
                val secondAction = third as Function0<*>
                val composer = p1 as e0.r
                k4.b_2.d(callback, firstAction, secondAction, composer, e0.E_2.x(1))
                return Unit
            }
            7 -> {
                val state: State<*> = first as MutableState<*>
                val pagerState: H.S_2 = second as H.d_2
                val scope = third as CoroutineScope
                val composer = (p1 as e0.w_2).real
                val changed = p2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                if (composer.shouldExecute(parametersChanged, flags)) {
                    (state.value as TorrentInfo).tabs.forEachIndexed { index, item ->
                        val tab = item as ResultTab
                        // A tab is selected when the index read through pagerState.d.b.e() equals
                        // its position in tabs.
                        val selected = pagerState.d.b.e() == index
                        // Each tab remembers its own click callback, read in tab order and keyed
                        // on the scope, the pager state and its index; b_2 receives the index, the
                        // constant 2, the scope and the pager state.
                        val invalid = composer.changedInstance(scope) or composer.changed(pagerState) or composer.changed(index)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick == Composer.Empty) {
                            onClick = app.cash.sqldelight.driver.android.b_2(index, 2, scope, pagerState)
                            composer.updateRememberedValue(onClick)
                        }
                        b0.O1_2.b(selected, onClick as Function0<*>, null, false, m0.f_2.b(2050719780, D.l_2(26, tab), p1 as e0.r), 0L, 0L, p1 as e0.r, 24576)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val viewModel = first as SearchViewModel
                val handoff = second as MagnetHandoff
                val state: State<*> = third as MutableState<*>
                val composer = (p1 as e0.w_2).real
                val changed = p2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                if (composer.shouldExecute(parametersChanged, flags)) {
                    // Follows the same pattern as case 5, but is driven by the magnet link of the
                    // TorrentInfo in state rather than a plain string; an empty link emits only an
                    // empty group.
                    if ((state.value as TorrentInfo).magnetLink.length > 0) {
                        composer.startReplaceGroup(260919660)
                        val invalid = composer.changedInstance(viewModel) or composer.changedInstance(handoff) or composer.changed(state)
                        var onHandoff = composer.rememberedValue()
                        if (invalid || onHandoff == Composer.Empty) {
                            onHandoff = ActionRunner(viewModel, handoff, state, 9)
                            composer.updateRememberedValue(onHandoff)
                        }
                        b0.w_2.l(onHandoff as Function0<*>, null, false, null, null, null, ResultsComposables.handoffButtonContent, p1 as e0.r, 805306368, 510)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(261124353)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val firstAction = first as Function0<*>
                val secondAction = second as Function0<*>
                val thirdAction = third as Function0<*>
                val composer = p1 as e0.r
                c6.l_2.H(firstAction, secondAction, thirdAction, composer, e0.E_2.x(1))
                return Unit
            }
            10 -> {
                val itemModifier = first as Modifier
                val itemState = second as y.d_2
                val selectionState = third as F.r
                val composer = (p1 as e0.w_2).real
                val changed = p2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                if (composer.shouldExecute(parametersChanged, flags)) {
                    // The forwarded call receives zeros rather than p2.
                    y.o_2.b(itemModifier, itemState, selectionState, p1 as e0.r, 0, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val node = first as z.Q_2
                val lastPosition = second as Ref.LongRef
                val tracker = third as VelocityTracker
                val change = p1 as N0.C_2
                val dragAmount = p2 as z0.f_2
                // The node's current position comes from R0.C_2.o over T0.t_2.u(node) and is
                // compared with the one stored on the previous call.
                val position = R0.C_2.o(T0.t_2.u(node))
                // Shift the accumulated offset by however far the node itself moved.
                if (!z0.f_2.c(position, lastPosition.element)) {
                    val moved = z0.f_2.g(position, lastPosition.element)
                    node.H = z0.f_2.h(node.H, moved)
                }
                // The position is saved on every call, moved or not, so the next comparison
                // measures only movement since this event.
                lastPosition.element = position
                // The velocity tracker receives the change together with node.H after that
                // adjustment.
                D3.h_2.c(tracker, change, node.H)
                val channel = node.u
                // With no channel in node.u, the drag amount is dropped. trySend does not suspend
                // and its result is not checked, so a value the channel cannot accept is lost.
                if (channel != null) {
                    channel.trySend(z.x_2(dragAmount.a, false))
                }
                return Unit
            }
            else -> {
                val accumulated = first as Ref.FloatRef
                val scrollingLogic = second as k1_2
                val scrollScope = third as h1_2
                val floatValue = p1 as Float
                // Only the part of the running total not yet accumulated is processed. Example:
                // accumulated 30 and p1 50 pass a raw difference of 20 through scrollingLogic.d
                // and then h.
                val delta = scrollingLogic.h(scrollingLogic.d(floatValue - accumulated.element))
                val logic = scrollScope.a
                // The delta goes through logic.c with logic.k and 1, and the converted result is
                // added to accumulated, so the next call's difference is measured against what was
                // actually consumed.
                val consumed = scrollingLogic.d(scrollingLogic.g(logic.c(logic.k, delta, 1)))
                accumulated.element += consumed
                return Unit
            }
        }
    }
}
