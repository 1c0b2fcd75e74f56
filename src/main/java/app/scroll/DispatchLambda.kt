/*
 * Routes every call to one of several unrelated bodies, picked by the integer kind, with first and
 * second fixed when the object is built and p1 to p3 passed on each call. Each branch casts these
 * values to the types it needs, so a caller must pair a kind with matching arguments or the cast
 * throws ClassCastException. The bodies pick a pager snap target, build remembered Compose
 * modifiers, emit composable content, set typeface spans, forward a single call, and handle the
 * start of a drag. Composable branches read p2 as the Composer, and several read p3 as the
 * changed-bit mask. Those branches keep state in the composer's slots through rememberedValue and
 * updateRememberedValue.
 */
package app.scroll

import android.content.res.Resources
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Code
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Language
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import links.AboutLinkAction
import lanranex.romreviewer.com.platform.AppInfo
import lanranex.romreviewer.com.platform.MagnetHandoff

/**
 * One callable object holds the behaviour of many lambdas, and kind selects the body. Any kind
 * other than 0 to 7 runs the drag branch at the end.
 */
@OptIn(InternalComposeApi::class)
class DispatchLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Builds a kind 3 instance with content in first and the direction in second, the order branch
     * 3 casts them in.
     */
    constructor(layoutDirection: LayoutDirection, content: m0.e_2) : this(3, content, layoutDirection)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each arm returns its own result: a Float for kind 0, a Modifier for kinds 1 and 2,
        // whatever first returns for kind 4, and Unit for the rest.
        when (kind) {
            0 -> {
                // Returns either p2 (lowerBound) or p3 (upperBound) as the settle target, chosen
                // from the fling velocity and how far the pager sits between pages.
                val state = first as PagerState
                val layoutDirection = second as LayoutDirection
                val flingVelocity = p1 as Float
                var lowerBound = p2 as Float
                val upperBound = p3 as Float

                // isForward comes from B3.a_2.B and is then flipped for horizontal right-to-left
                // layouts.
                var isForward = B3.a_2.B(state, flingVelocity)
                // horizontal paging in right-to-left layouts runs the other way
                if (state.layoutInfo.orientation != Orientation.Vertical && layoutDirection != LayoutDirection.Ltr) {
                    isForward = !isForward
                }
                val pageSize = state.layoutInfo.pageSize
                val pageSizeWithSpacing = pageSize + state.layoutInfo.pageSpacing
                val pageOffset: Float
                // A pager with zero page size gets offset 0, which keeps the division below from
                // producing infinity or NaN.
                if (pageSize == 0) pageOffset = 0.0f else {
                    pageOffset = B3.a_2.t(state) / pageSize
                }
                // Keeps only the signed fractional part, since toInt truncates toward zero: 2.7
                // gives 0.7 and -1.3 gives -0.3.
                val fraction = pageOffset - pageOffset.toInt()

                // 0: settle by position, 1: fling forward, 2: fling backward
                val direction: Int
                // The speed threshold is A.n_2.a in pixels, converted with the system display
                // density rather than a composition density. Slower flings settle by position,
                // faster ones by sign.
                if (abs(flingVelocity) < with(Density(Resources.getSystem().displayMetrics.density)) { A.n_2.a.toPx() }) direction = 0
                else {
                    if (flingVelocity > 0.0f) direction = 1 else direction = 2
                }
                when (direction) {
                    0 -> {
                        val useUpper: Boolean
                        // More than half a page past the boundary, the choice follows isForward.
                        if (abs(fraction) > 0.5f) useUpper = isForward
                        else {
                            // The distance threshold is the smaller of H.U_2.a in pixels and half
                            // a page plus spacing. For example, 1000 px pages with no spacing and
                            // a 56 px value give 56, so the relative threshold is 0.056.
                            val threshold = min(with(Density(Resources.getSystem().displayMetrics.density)) { H.U_2.a.toPx() }, pageSizeWithSpacing / 2.0f)
                            val relativeThreshold = abs(threshold / pageSizeWithSpacing)
                            // This tests the whole pageOffset, not the fraction, against the
                            // threshold. Below it, the bound nearer zero wins, and a tie picks
                            // upperBound.
                            if (abs(pageOffset) >= relativeThreshold) useUpper = !isForward
                            else useUpper = !(abs(lowerBound) < abs(upperBound))
                        }
                        // Copying upperBound into lowerBound lets the single return below serve
                        // both choices.
                        if (useUpper) lowerBound = upperBound
                    }
                    // A forward fling always targets upperBound, and a backward fling keeps
                    // lowerBound.
                    1 -> lowerBound = upperBound
                    2 -> {}
                    else -> lowerBound = 0.0f
                }
                return lowerBound
            }
            // Builds a pointerInput modifier. The remembered slots are read in a fixed order
            // inside a replace group with a constant key, so that order must stay the same on
            // every recomposition.
            1 -> {
                val onEvent = first as (Any?) -> Any?
                val interactionSource = second as B.k
                val composer = p2 as Composer
                composer.startReplaceGroup(-102778667)
                var scope = composer.rememberedValue()
                // Composer.Empty marks a slot that is not yet filled. The coroutine scope is
                // therefore created only on the first composition.
                if (scope === Composer.Empty) {
                    scope = e0.U_2.g(EmptyCoroutineContext, composer)
                    composer.updateRememberedValue(scope)
                }
                val coroutineScope = scope as CoroutineScope
                var interactionState = composer.rememberedValue()
                if (interactionState === Composer.Empty) {
                    // The interaction holder starts at null and lives across recompositions, and
                    // it is shared by the dispose effect and the input handler.
                    interactionState = e0.E_2.m(null)
                    composer.updateRememberedValue(interactionState)
                }
                val currentInteraction = interactionState as MutableState<Any?>
                val currentOnEvent = e0.E_2.t(onEvent, composer)
                val sourceChanged = composer.changed(interactionSource)
                var disposeEffect = composer.rememberedValue()
                // The effect built by D.y0_2 is rebuilt whenever interactionSource changes, and it
                // is handed to e0.U_2.a together with that source.
                if (sourceChanged || disposeEffect === Composer.Empty) {
                    disposeEffect = D.y0_2(9, currentInteraction, interactionSource)
                    composer.updateRememberedValue(disposeEffect)
                }
                e0.U_2.a(interactionSource, disposeEffect as (Any?) -> Any?, e0.w_2.wrap(composer))
                // The non-short-circuit or makes all three changed checks run every time. Each
                // check reads and updates its own composer slot, so skipping one would shift the
                // slots that follow.
                val keysChanged = composer.changedInstance(coroutineScope) or
                    composer.changed(interactionSource) or
                    composer.changed(currentOnEvent)
                var inputHandler = composer.rememberedValue()
                if (keysChanged || inputHandler === Composer.Empty) {
                    inputHandler = L.N0_2(coroutineScope, currentInteraction, interactionSource, currentOnEvent)
                    composer.updateRememberedValue(inputHandler)
                }
                // The modifier is keyed on interactionSource only, while the handler it receives
                // is rebuilt when the scope, the source or currentOnEvent changes.
                val modifier = Modifier.pointerInput(interactionSource, inputHandler as PointerInputEventHandler)
                composer.endReplaceGroup()
                return modifier
            }
            // Animates a position toward the value of targetPosition and passes a provider of the
            // animated value to modifierFactory, which must return a Modifier.
            2 -> {
                val targetPosition = first as () -> Any?
                val modifierFactory = second as (Any?) -> Any?
                val composer = p2 as Composer
                composer.startReplaceGroup(759876635)
                var derived = composer.rememberedValue()
                if (derived === Composer.Empty) {
                    // The derived state is created once, on the first composition, from the
                    // targetPosition given then.
                    derived = e0.E_2.g(targetPosition)
                    composer.updateRememberedValue(derived)
                }
                val targetState = derived as State<*>
                var animatable = composer.rememberedValue()
                if (animatable === Composer.Empty) {
                    // The animatable starts at the target's current value, so nothing moves until
                    // the target changes.
                    animatable = v.c_2(targetState.value as z0.f_2, W.c0_2.b, z0.f_2(W.c0_2.c), 8)
                    composer.updateRememberedValue(animatable)
                }
                val positionAnimatable = animatable as v.c_2
                val animatableChanged = composer.changedInstance(positionAnimatable)
                var animation = composer.rememberedValue()
                if (animatableChanged || animation === Composer.Empty) {
                    // The animation lambda is recreated only when a different animatable instance
                    // appears, and it is passed with Unit as the key argument.
                    animation = W.b0_2(targetState, positionAnimatable, null)
                    composer.updateRememberedValue(animation)
                }
                e0.U_2.c(animation as (Any?, Any?) -> Any?, composer, Unit)
                val animationState = positionAnimatable.c
                val stateChanged = composer.changed(animationState)
                var positionProvider = composer.rememberedValue()
                if (stateChanged || positionProvider === Composer.Empty) {
                    // The provider is rebuilt when positionAnimatable.c changes, so it always
                    // reads the current animation state.
                    positionProvider = W.Z(animationState, 0)
                    composer.updateRememberedValue(positionProvider)
                }
                val modifier = modifierFactory.invoke(positionProvider as () -> Any?) as Modifier
                composer.endReplaceGroup()
                return modifier
            }
            // With mask 16, meaning bit 4 set and bit 0 clear, changed is false and the composer
            // may skip. Mask 17 or 0 makes changed true and runs the content.
            3 -> {
                val content = first as m0.e_2
                val layoutDirection = second as LayoutDirection
                val composer = p2 as Composer
                val mask = p3 as Int
                val changed = (mask and 0x11) != 16
                if (composer.shouldExecute(changed, mask and 1)) {
                    // The content runs with LocalLayoutDirection set to second for everything it
                    // composes.
                    e0.E_2.a(LocalLayoutDirection provides layoutDirection, content, composer, e0.P0.`$stable`)
                } else composer.skipToGroupEnd()
                return Unit
            }
            4 -> {
                // Forwards a single call: first is invoked with second, and p1 to p3 are ignored.
                return (first as (Any?) -> Any?).invoke(second)
            }
            5 -> {
                // Emits the about screen as one layout node with padding from p1, then the
                // version, link and credit rows.
                val appInfo = first as AppInfo
                val magnetHandoff = second as MagnetHandoff
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var mask = p3 as Int
                // When bits 1 and 2 of the mask are both clear, the caller gave no stability
                // information about padding, so the composer compares it itself and sets 4 if it
                // changed or 2 if it did not.
                if ((mask and 6) == 0) {
                    mask = mask or if (composer.changed(padding)) 4 else 2
                }
                // 18 means padding is known unchanged and bit 4 is set with no force bit, which is
                // the only case where skipping is allowed.
                val changed = (mask and 0x13) != 18
                if (composer.shouldExecute(changed, mask and 1)) {
                    val columnModifier = x.A_2.k(s0.u_2(Modifier.padding(padding).fillMaxSize()), x.A_2.j(e0.w_2.wrap(composer)), true)
                    val measurePolicy = D.t_2.a(D.i_2.c, s0.c_2.n, e0.w_2.wrap(composer), 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = app.math.P_2.u(composer, columnModifier)
                    val nodeFactory = T0.n_2.b
                    // On the first composition the node is created from nodeFactory, and
                    // afterwards the existing node is reused. The endNode call below must pair
                    // with this startNode.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, local map, key hash and materialized modifier are
                    // written to the node, each through the T0.n_2 entry passed with it.
                    e0.E_2.u(T0.n_2.f, composer, measurePolicy)
                    e0.E_2.u(T0.n_2.e, composer, localMap)
                    e0.E_2.l(composer, keyHash, T0.n_2.g)
                    e0.E_2.q(composer, T0.n_2.h)
                    e0.E_2.u(T0.n_2.d, composer, materialized)

                    // For example, version name 1.2 and code 5 give "1.2 (5)" here and "1.2 ·
                    // build 5" in the details row.
                    val versionLabel = appInfo.versionName + " (" + appInfo.versionCode + ")"
                    e0.w_2.wrap(composer).draw { app.math.AboutHeader(versionLabel) }
                    b0.w_2.c(null, 0.0f, 0L, e0.w_2.wrap(composer), 0)
                    e0.w_2.wrap(composer).draw { app.math.SectionHeader("Details") }
                    val detailsIcon = Icons.Filled.Info
                    val versionDetails = appInfo.versionName + " · build " + appInfo.versionCode
                    e0.w_2.wrap(composer).draw { app.math.VersionRow(detailsIcon, versionDetails) }
                    e0.w_2.wrap(composer).draw { app.math.SectionHeader("Links") }
                    val languageIcon = Icons.Filled.Language
                    // Each link action sits in its own slot and is rebuilt when magnetHandoff
                    // changes. Argument 0 selects the website action and 1 the source action.
                    val websiteHandoffChanged = composer.changedInstance(magnetHandoff)
                    var openWebsite = composer.rememberedValue()
                    if (websiteHandoffChanged || openWebsite === Composer.Empty) {
                        openWebsite = AboutLinkAction(magnetHandoff, 0)
                        composer.updateRememberedValue(openWebsite)
                    }
                    val websiteUrl = "https://project.example"
                    e0.w_2.wrap(composer).draw { app.math.AboutRow(languageIcon, "Website", websiteUrl, openWebsite as () -> Unit) }
                    val codeIcon = Icons.Filled.Code
                    val sourceHandoffChanged = composer.changedInstance(magnetHandoff)
                    var openSource = composer.rememberedValue()
                    if (sourceHandoffChanged || openSource === Composer.Empty) {
                        openSource = AboutLinkAction(magnetHandoff, 1)
                        composer.updateRememberedValue(openSource)
                    }
                    val sourceUrl = "https://github.com/example-dev"
                    e0.w_2.wrap(composer).draw { app.math.AboutRow(codeIcon, "Source on GitHub", sourceUrl, openSource as () -> Unit) }
                    e0.w_2.wrap(composer).draw { app.math.SectionHeader("Credits") }
                    val credits =
                        "Built with Kotlin Multiplatform, Compose Multiplatform, Ktor, SQLDelight, multiplatform-settings, Koin, and ksoup."
                    val typography = b0.y0_2.b(e0.w_2.wrap(composer)).l
                    b0.s2_2.b(
                        credits,
                        s0.u_2(Modifier.padding(horizontal = 16.dp, vertical = 12.dp)),
                        0L, 0L, 0L, 0L, 0, false, 0, 0,
                        typography,
                        e0.w_2.wrap(composer),
                        48, 0, 131068
                    )
                    composer.endNode()
                } else composer.skipToGroupEnd()
                return Unit
            }
            6 -> {
                // Sets a typeface span over start to end for the given SpanStyle. Null weight or
                // style falls back to Normal, and null synthesis falls back to All, while a null
                // font family is passed through.
                val spannable = first as Spannable
                val fontResolver = second as F.h_2
                val spanStyle = p1 as SpanStyle
                val start = p2 as Int
                val end = p3 as Int
                val fontFamily = spanStyle.fontFamily
                val fontWeight = spanStyle.fontWeight ?: FontWeight.Normal
                val fontStyle = spanStyle.fontStyle ?: FontStyle.Normal
                val fontSynthesis = spanStyle.fontSynthesis ?: FontSynthesis.All
                val paragraphIntrinsics = fontResolver.b as m1.c_2
                val result = (paragraphIntrinsics.e as i1.l_2).b(fontFamily, fontWeight, fontStyle, fontSynthesis)
                val typeface: Typeface
                // When the result is not an i1.G_2, a tracker is built from it and the previous
                // paragraphIntrinsics.j and then replaces j, so j holds the newest tracker and the
                // typeface comes from tracker.d.
                if (result !is i1.G_2) {
                    // track the still-loading typeface so it can be re-resolved later
                    val tracker = C0.b_2(result, paragraphIntrinsics.j)
                    paragraphIntrinsics.j = tracker
                    typeface = tracker.d as Typeface
                } else {
                    typeface = result.a as Typeface
                }
                // Text typed at either edge does not take this typeface.
                spannable.setSpan(h1.n_2(typeface), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                return Unit
            }
            7 -> {
                // Collects item content into a scope object that is remembered once, then renders
                // it into renderTarget using the same changed-mask skip rule as kind 3.
                val itemContent = first as (Any?) -> Any?
                val renderTarget = second as y.d_2
                val composer = p2 as Composer
                val mask = p3 as Int
                val changed = (mask and 0x11) != 16
                if (composer.shouldExecute(changed, mask and 1)) {
                    var scope = composer.rememberedValue()
                    if (scope === Composer.Empty) {
                        scope = y.i_2()
                        composer.updateRememberedValue(scope)
                    }
                    val itemScope = scope as y.i_2
                    // the scope is refilled from scratch on every pass
                    itemScope.a.clear()
                    // itemContent must run after the clear and before the render call, so the
                    // render sees only this pass's items.
                    itemContent.invoke(itemScope)
                    itemScope.a(renderTarget, composer, 0)
                } else composer.skipToGroupEnd()
                return Unit
            }
            else -> {
                // Handles a drag start using the drag node in first, the velocity tracker in
                // second, the down and drag changes in p1 and p2, and the offset in p3.
                val dragNode = first as z.Q_2
                val velocityTracker = second as VelocityTracker
                val downChange = p1 as N0.C_2
                val dragChange = p2 as N0.C_2
                val dragOffset = p3 as z0.f_2

                // dragNode.H is reset to 0 on every call, even when the check below rejects the
                // drag.
                dragNode.H = 0L
                // The rest runs only when dragNode.r_2 returns true for N0.S_2 built from the down
                // change's i.
                if (dragNode.r_2.invoke(N0.S_2(downChange.i)) as Boolean) {
                    // dragNode.j1 is called only while w is false.
                    if (!dragNode.w) {
                        dragNode.j1()
                    }
                    // The down change is added to the velocity tracker before the start position
                    // is sent.
                    D3.h_2.c(velocityTracker, downChange, 0L)
                    // The start position combines dragChange.c with dragOffset.a through z0.f_2.g.
                    val startPosition = z0.f_2.g(dragChange.c, dragOffset.a)
                    val channel = dragNode.u
                    // The start event is sent only when u holds a channel, and the trySend result
                    // is not checked.
                    if (channel != null) {
                        channel.trySend(z.y_2(startPosition))
                    }
                }
                return Unit
            }
        }
    }
}
