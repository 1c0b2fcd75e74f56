/*
 * Packs many small callbacks into one function class: each instance stores an integer kind and two
 * captured values, and invoke casts those values, plus its single argument, to the types that kind
 * expects and runs that kind's code. Several kinds return further callback objects built from the
 * same captures, such as DispatchLambda instances, or the kind 16 LambdaDispatcher that kind 15
 * creates, so one callback can hand out the next. Kinds that act only for their effect return
 * Unit. A capture of the wrong type for its kind fails with a ClassCastException at its first
 * cast.
 */
package app.layout

import android.graphics.Typeface
import android.view.View

import androidx.lifecycle.LifecycleOwner

import backstack.Key

import cache.LayoutScope

import collection.Listener

import com.fleeksoft.ksoup.internal.Unbaser
import com.fleeksoft.ksoup.nodes.DataNode
import com.fleeksoft.ksoup.parser.CharacterReader

import content.Boxed
import content.Entry
import content.Session
import content.Waiter

import dispatch.Dispatch

import drawing.DrawingScope
import drawing.ViewPayload

import exceptions.addSuppressedSafely

import font.DefaultSource
import font.FontCache
import font.FontListSource
import font.FontRequest
import font.FontResolver
import font.FontResult
import font.GenericSource

import geometry.ColorValue

import graphics.Figure
import graphics.Measured
import graphics.Measurer
import graphics.Wrapper
import graphics.render

import interaction.Interactions

import io.ktor.client.plugins.websocket.BuildersKt
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.network.sockets.CIOReaderKt

import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.util.concurrent.CancellationException
import java.util.concurrent.CompletableFuture

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.future.FutureKt

import nav.Destination
import nav.DestinationGraph
import nav.NavOptionsSpec
import nav.NavRegistry
import nav.NavRegistryImpl

import navcore.NavState

import node.Drawing

import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.core.module.Module
import org.koin.mp.KoinPlatform

import placement.LayoutItem
import placement.PlacingScope

import popup.ResourceCloser

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import runtime.Recomposer
import runtime.RunState
import runtime.Writer

import saveable.Restorer
import app.saveable.SaveableRegistry

import scaffold.Holder

import sequences.Sequences

import support.ListPlacer

import text.FontStyles

import theme.Owner
import theme.Scope

import typeface.TypefaceLoader

import app.torrent.ui.ClosableProvider
import ui.DisposeAction

import unit.PackedOffset

import view.ViewState

import views.InsetsCompat
import views.ViewSupport

/** One function object whose [invoke] runs the callback selected by [kind] on the two captured values. */
class LambdaDispatcher : (Any?) -> Any? {

    /**
     * Chooses the branch of invoke; 0 to 28 each have their own branch, and every other value
     * falls through to the last branch.
     */
    val kind: Int

    /**
     * Captured values whose meaning and type depend on kind; they are cast anew on every call and
     * are never checked in advance.
     */
    val first: Any?

    val second: Any?

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Always builds the kind 14 callback, with alphaSource as the alpha source and colorState as
     * the color state it writes.
     */
    constructor(
        owner: Owner,
        alphaSource: ViewState,
        colorState: MutableState<ColorValue>
    ) {
        this.kind = 14
        this.first = alphaSource
        this.second = colorState
    }

    /**
     * value is the one argument the caller supplies; like the captures, its expected type depends
     * on kind, and kinds 2, 3, 4, 9, 26 and 27 never read it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val drawer = first as OffsetDrawer
                val item = second as LayoutItem
                val scope = value as PlacingScope
                // The offset packs x in its high 32 bits and y in its low 32 bits; toInt on the
                // low half restores a negative y. For example, packed 0x0000000A00000014 gives x =
                // 10 and y = 20.
                val offset = (drawer.offset(scope) as PackedOffset).packed
                // isFilled picks the relative layered call; otherwise the plain layered call is
                // used, with null and 12 as its trailing arguments.
                if (drawer.isFilled) {
                    PlacingScope.placeRelativeLayered(scope, item, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt())
                } else {
                    PlacingScope.placeLayered(scope, item, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt(), null, 12)
                }
                Unit
            }
            1 -> {
                val drawer = first as SelectionDrawer
                val item = second as LayoutItem
                val scope = value as PlacingScope
                // start and end are rounded to whole pixels and passed as the two position
                // arguments; isRelative only picks placeRelative over place.
                if (drawer.isRelative) {
                    PlacingScope.placeRelative(
                        scope,
                        item,
                        scope.roundToPx(drawer.start), scope.roundToPx(drawer.end))
                } else {
                    PlacingScope.place(scope, item, scope.roundToPx(drawer.start), scope.roundToPx(drawer.end))
                }
                Unit
            }
            2 -> {
                val attacher = first as InsetsAttacher
                val view = second as View
                val listener = attacher.listener
                // attachCount rises on every call, but only the first call, made while it is 0,
                // installs the listener, so repeated calls never register it twice.
                if (attacher.attachCount++ == 0) {
                    InsetsCompat.setListener(view, listener)
                    // Insets are requested at once only when the view is already attached to a
                    // window.
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    ViewSupport.setInsetsListener(view, listener)
                }
                DispatchLambda(0, attacher, view)
            }
            3 -> {
                val session = first as Session
                val waiter = second as Waiter
                // Both references are cleared after use, so a later call finds nulls and does
                // nothing more; through this kind the disposable is disposed and the deferred
                // completed at most once.
                session.disposable?.dispose()
                session.disposable = null
                waiter.deferred?.complete(Unit)
                waiter.deferred = null
                Unit
            }
            4 -> {
                val entry = first as Entry
                val item = second
                // The item is registered at once, and the returned kind 1 DispatchLambda captures
                // the same entry and item.
                entry.registry.register(item)
                DispatchLambda(1, entry, item)
            }
            5 -> {
                val registry = first as SaveableRegistry
                val restorer = second as Restorer<*, Any>
                val providers = value as Map<String, List<() -> Any?>>
                // value supplies the string-keyed map of provider lists, which is combined with
                // the captured registry and restorer into a new Entry on each call.
                Entry(registry, providers, restorer)
            }
            6 -> {
                val callback = first as (Any?, Any?) -> Any?
                val payload = second as ViewPayload<Any>
                // The callback gets the boxed content first and the payload's current value
                // second, both read at call time.
                callback((value as Boxed).content, payload.payload().value)
                Unit
            }
            7 -> {
                val state = first as MutableState<*>
                val placeables = second as ArrayList<*>
                val scope = value as PlacingScope
                val placer = ListPlacer(0, placeables)
                // inPlacementBlock is true only while the placer runs over the captured
                // placeables, and is reset right after.
                scope.inPlacementBlock = true
                placer.invoke(scope)
                scope.inPlacementBlock = false
                // The read has no local use; its only effect is that any snapshot observer active
                // around this block records the state.
                state.value
                Unit
            }
            8 -> {
                val provider = first as ClosableProvider
                val figure = second as Figure
                val drawing = value as Drawing
                // Content is always drawn first, so the figure is painted over it, and only when
                // the title flag or the body flag is true.
                drawing.drawContent()
                if ((provider.showTitle.value as Boolean) || (provider.showBody.value as Boolean)) {
                    drawing.paint(figure)
                }
                Unit
            }
            9 -> {
                val state = first as MutableState<*>
                val interactions = second as Interactions
                // The captured state and interactions are handed to a kind 2 DispatchLambda.
                DispatchLambda(2, state, interactions)
            }
            10 -> {
                val firstStart = first as Ref.IntRef
                val lastEnd = second as Ref.IntRef
                value as MatchResult
                // -1 marks that no match has been seen, so firstStart keeps the start of the first
                // match. lastEnd always ends up just past the last match. For example, matches at
                // 2..4 and 7..9 give firstStart = 2 and lastEnd = 10. Each match is replaced by "".
                if (firstStart.element == -1) {
                    firstStart.element = value.range.first
                }
                lastEnd.element = value.range.last + 1
                ""
            }
            11 -> {
                val action = first as () -> Any?
                val predicate = second as (() -> Any?)?
                value as ResourceCloser
                action()
                // action always runs first. With no predicate, the resource is always closed;
                // otherwise it is closed only when predicate returns true.
                if (if (predicate != null) predicate() as Boolean else true) {
                    value.close()
                }
                Unit
            }
            12 -> {
                // Level, modules and application pass straight through, and that call's result is
                // returned; kinds 17, 18, 23, 24 and 28 below follow the same pattern.
                KoinPlatform.a(
                    first as Level,
                    second as List<Module>,
                    value as KoinApplication
                )
            }
            13 -> {
                val holder = first as Holder
                val padding = second as InsetsValues
                val other = value as InsetsValues
                // Each call replaces the holder's state with a new CombinedPadding of the captured
                // and incoming paddings; the previous value is not merged in.
                holder.state.value = CombinedPadding(padding, other)
                Unit
            }
            14 -> {
                val alphaSource = first as State<*>
                val colorState = second as MutableState<ColorValue>
                val color = value as ColorValue
                // alpha is read from its source on each call, so the written color follows the
                // latest alpha.
                val alpha = (alphaSource.value as Number).toFloat()
                // The color packs two floats as raw bits in its high and low halves, and both are
                // scaled by alpha. For example, halves 1.0 and 0.4 with alpha 0.5 become 0.5 and
                // 0.2.
                val scaledHigh = Float.fromBits((color.packed shr 32).toInt()) * alpha
                val scaledLow = Float.fromBits((color.packed and 0xffffffffL).toInt()) * alpha
                // The state is written only when a scaled half differs from what it holds, so an
                // unchanged result causes no write; a NaN half never compares equal and so always
                // writes.
                if (Float.fromBits((colorState.value.packed shr 32).toInt()) != scaledHigh
                    || Float.fromBits((colorState.value.packed and 0xffffffffL).toInt()) != scaledLow
                ) {
                    val high = scaledHigh.toRawBits().toLong()
                    // The low bits are masked to 32 before the OR, so a negative int cannot fill
                    // the high half through sign extension.
                    val packed = (scaledLow.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
                    colorState.value = ColorValue(packed)
                }
                Unit
            }
            15 -> {
                val measurer = first as Measurer
                val scope = second as Scope
                value as LayoutScope
                // Measuring uses the density and layout direction of the incoming scope, not of
                // any capture.
                val measured = measurer.measure(value.scope.density, value.scope.layoutDirection, value)
                // The kind 16 callback captures the measured result and the scope; it is wrapped
                // as Wrapper kind 27, and the result of withContent is returned.
                val dispatcher = LambdaDispatcher(16, measured, scope)
                value.withContent(Wrapper(27, dispatcher))
            }
            16 -> {
                val measured = first as Measured
                val scope = second as Scope
                // scope.resolve() runs on every call, so each render uses whatever it returns at
                // that moment.
                render(value as DrawingScope, measured, scope.resolve())
                Unit
            }
            17 -> {
                DataNode.h(first as List<String>, second as Unbaser, value as MatchResult)
            }
            18 -> {
                CharacterReader.K(
                    first as CharacterReader, second as CharArray, value as Char
                )
            }
            // The value reaches the writer before the optional listener sees it; a null listener
            // is skipped.
            19 -> {
                (first as Writer).emit(value)
                (second as Listener<Any?>?)?.onValue(value)
                Unit
            }
            20 -> {
                val recomposer = first as Recomposer
                val error = second as Throwable?
                val cause = value as Throwable?
                synchronized(recomposer.lock) {
                    // Cause and run state change in one locked block, so code that synchronizes on
                    // the same lock sees both together. shutdownCause becomes error, or null when
                    // there is none, and the incoming cause is added to it as suppressed only when
                    // both exist and the cause is not a CancellationException.
                    recomposer.shutdownCause = error?.also {
                        if (cause != null && cause !is CancellationException) {
                            addSuppressedSafely(it, cause)
                        }
                    }
                    recomposer.state.setValue(RunState.ShutDown)
                }
                Unit
            }
            21 -> {
                val resolver = first as FontResolver
                val request = second as FontRequest
                val family = request.family
                val weight = request.weight
                var result: Any?
                if (family !is FontListSource) {
                    result = null
                } else {
                    // No entry of the list is of a loadable font type: any entry fails the cast.
                    if (family.fonts.size > 0) {
                        throw ClassCastException()
                    }
                    result = FontResult(resolver.fallback.invoke(request))
                }
                if (result == null) {
                    val loader = resolver.platform.loader
                    val style = request.style
                    var loaded: Any? = null
                    run resolve@{
                        // Stage two, on the platform loader: a null or default family gets the
                        // default typeface and a generic family gets a sans-serif one. Any other
                        // family leaves loaded null, which ends in the IllegalStateException
                        // below.
                        if (family != null && family !is DefaultSource) {
                            // other family kinds are left unresolved
                            if (family !is GenericSource) {
                                return@resolve
                            }
                            // Loader kind 20 takes the basic call with the plain name; every other
                            // kind picks a name from the weight's hundreds digit.
                            when (loader.kind) {
                                20 -> {
                                    loaded = TypefaceLoader.createBasic("sans-serif", weight, style)
                                }
                                else -> {
                                    // Tiers 0 to 1 give thin, 2 to 3 light, 5 medium and 8 to 10
                                    // black; tier 4, 6, 7, 11 and up, and negative tiers stay
                                    // plain sans-serif. For example, weight 300 is tier 3, light,
                                    // and weight 700 is tier 7, plain.
                                    val tier = weight.value / 100
                                    val name = if (tier >= 0 && tier < 2) {
                                        "sans-serif-thin"
                                    } else if (2 <= tier && tier < 4) {
                                        "sans-serif-light"
                                    } else if (tier != 4) {
                                        if (tier == 5) {
                                            "sans-serif-medium"
                                        } else if ((6 > tier || tier >= 8) && (8 <= tier && tier < 11)) {
                                            "sans-serif-black"
                                        } else {
                                            "sans-serif"
                                        }
                                    } else {
                                        "sans-serif"
                                    }
                                    if (name.length != 0) {
                                        val typeface = TypefaceLoader.createWeighted(name, weight, style)
                                        // only keep it when the named family differs from the platform defaults
                                        if (typeface != Typeface.create(
                                                Typeface.DEFAULT, FontStyles.styleFor(weight, style)
                                            ) && typeface != TypefaceLoader.createWeighted(null, weight, style)
                                        ) {
                                            loaded = typeface
                                        }
                                    }
                                    // Falls back to plain sans-serif when the named typeface
                                    // equals a platform default.
                                    if (loaded == null) {
                                        loaded = TypefaceLoader.createWeighted("sans-serif", weight, style)
                                    }
                                }
                            }
                        } else {
                            loaded = when (loader.kind) {
                                20 -> TypefaceLoader.createBasic(null, weight, style)
                                else -> TypefaceLoader.createWeighted(null, weight, style)
                            }
                        }
                        // Only a typeface that reaches this line is wrapped; the early return
                        // above skips the wrap and leaves loaded null.
                        loaded = FontResult(loaded)
                    }
                    if (loaded == null) {
                        throw IllegalStateException(("Could not load font"))
                    }
                    result = loaded
                }
                result
            }
            22 -> {
                val cache = first as FontCache
                val request = second as FontRequest
                val result = value as FontResult
                synchronized(cache.lock) {
                    // Only cacheable results are stored; any other result removes an earlier entry
                    // for the same request, so the map keeps nothing for it.
                    if (result.cacheable) {
                        cache.entries.put(request, result)
                    } else {
                        cache.entries.remove(request)
                    }
                }
                Unit
            }
            23 -> {
                BuildersKt.m(
                    first as Int?, second as (Any?) -> Any?, value as HttpRequestBuilder
                )
            }
            24 -> {
                CIOReaderKt.a(first as Ref.IntRef,
                    second as ReadableByteChannel,
                    value as ByteBuffer)
            }
            25 -> {
                val destination = first as Destination
                val navController = (second as NavRegistry).impl
                val options = value as NavOptionsSpec
                // Enter and exit animations are cleared on every call, whatever the pop-up check
                // below decides.
                options.options.enterAnim = 0
                options.options.exitAnim = 0
                fun doDefaultPopUpTo(event: Destination, controller: NavState, builder: NavOptionsSpec) {
                    // Only a graph destination gets pop-up settings, and any other destination
                    // keeps just the cleared animations.
                    if (event is DestinationGraph) {
                        // leave the options alone when the current destination's parent is in this hierarchy
                        for (node in Destination.hierarchy(event)) {
                            val current = controller.currentDestination()
                            if (node == current?.parent) {
                                return
                            }
                        }
                        // popUpToId comes from the first destination in the sequence generated
                        // from the controller's graph, with state restore off and single-top
                        // launch on.
                        builder.popUpToId =
                            (Sequences.firstOf(Sequences.generate(io.ktor.serialization.a_2(15), controller.graph())) as Destination).core
                                .id
                        builder.restoreState = false
                        builder.launchSingleTop = true
                    }
                }
                doDefaultPopUpTo(destination, navController, options)
                Unit
            }
            26 -> {
                val state = first as State<*>
                val key = second as Key
                // The captured state and key go to a kind 8 DispatchLambda.
                DispatchLambda(8, state, key)
            }
            27 -> {
                val registry = first as NavRegistryImpl
                val owner = second as LifecycleOwner
                val impl = registry.impl
                val observer = impl.lifecycleObserver
                // The observer moves only when the owner changes: it is removed from the old
                // owner's lifecycle, if there is one, and added to the new one, so passing the
                // same owner again adds nothing.
                if (owner != impl.lifecycleOwner) {
                    val oldOwner = impl.lifecycleOwner
                    if (oldOwner != null) {
                        val lifecycle = oldOwner.lifecycle
                        if (lifecycle != null) {
                            lifecycle.removeObserver(observer)
                        }
                    }
                    impl.lifecycleOwner = owner
                    val newLifecycle = owner.lifecycle
                    newLifecycle.addObserver(observer)
                }
                DisposeAction(2)
            }
            28 -> {
                HandlerContext.J(
                    first as HandlerContext, second as Dispatch, value as Throwable?)
            }
            else -> {
                // Any kind not matched above, negative values included, lands here, so first must
                // be a CompletableFuture and second a Deferred.
                FutureKt.b(
                    first as CompletableFuture<*>, second as Deferred<*>, value as Throwable?)
            }
        }
    }
}
