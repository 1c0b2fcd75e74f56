/*
 * Bundles four unrelated one-argument callbacks behind a single Function1. caseIndex chooses the
 * body, and the five untyped fields hold its captured values, each cast back to its real type on
 * every call. Case 0 computes a pixel-aligned vertical cursor segment and prepares a paint before
 * passing both points to the canvas. Case 1 copies its captures onto the object it receives. Case
 * 2 hands a controller the slice of a list that ends at a given entry. Every other index polls a
 * scroll event and records how far it moved. Captures must sit in the slots the chosen case reads,
 * or the casts throw ClassCastException.
 */
package app.torrent.ui

import L.A0_2
import L.k0_2
import U0.k2_2
import U0.p1_2
import android.graphics.Paint
import android.os.Bundle
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import z.k1_2

/**
 * Several one-argument lambda bodies in one class; [caseIndex] selects which one runs.
 */
class ActionLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any?> {

    /**
     * Builds case 1. The value lands in the third field, the field state in the first.
     */
    constructor(value: j1.J_2, fieldState: U.g_2, offsetMapping: j1.p_2, selectionState: F.r, onValueChange: Function1<*, *>) :
        this(fieldState, offsetMapping, value, selectionState, onValueChange, 1)

    /**
     * Returns Unit for cases 0 to 2 and a Boolean for any other caseIndex, so callers of the
     * scroll case must read the result as a Boolean; p1 is cast to a different type in each case.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val cursorAnimation = first as U.q_2
                val offsetMapping = second as j1.A_2
                val value = third as j1.J_2
                val textState = fourth as k0_2
                val brush = fifth as A0.K0_2
                val drawScope = (p1 as C0.d_2) as T0.Y
                drawScope.b()
                val canvasScope = drawScope.a_3
                val alpha = cursorAnimation.c.e()
                // The cursor line is only drawn while it is visible.
                if (alpha != 0.0f) {
                    // The upper 32 bits of value.b are taken as the text offset and mapped through
                    // offsetMapping.d before the layout is asked for a rectangle; without a layout
                    // the rectangle is all zeros, which puts the segment at the left bound with
                    // zero height.
                    val selection = value.b
                    val offset = offsetMapping.d((selection shr 32).toInt())
                    val layout = textState.d()
                    val rect = if (layout != null) {
                        layout.a.c(offset)
                    } else {
                        z0.h_2(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    // The width is floored and then raised to at least 1, so a value of 0.6 from
                    // c0 still gives a one-pixel stroke.
                    var strokeWidth = Math.floor(drawScope.c0(A0_2.a).toDouble()).toFloat()
                    if (strokeWidth < 1.0f) {
                        strokeWidth = 1.0f
                    }
                    val cursorLeft = rect.a
                    val halfWidth = strokeWidth / 2
                    val minX = cursorLeft + halfWidth
                    // maxX reads the upper 32 bits of canvasScope.d() as a float and leaves half a
                    // stroke of room at the right edge.
                    val maxX = java.lang.Float.intBitsToFloat((canvasScope.d() shr 32).toInt()) - halfWidth
                    // The right bound is applied first and the left bound of halfWidth last, so
                    // the left bound wins when the canvas is narrower than the stroke; example:
                    // width 2, cursorLeft 10 and canvas 100 give minX 11, maxX 99 and centerX 11.
                    var centerX = if (minX > maxX) maxX else minX
                    if (centerX < halfWidth) {
                        centerX = halfWidth
                    }
                    // Odd widths are centered on a half pixel, even widths on a whole pixel.
                    val lineX: Float = if (strokeWidth.toInt() % 2 == 1) {
                        // Example: width 3 with centerX 11.5 floors to 11 and becomes 11.5, so the
                        // stroke spans exactly from 10 to 13.
                        Math.floor(centerX.toDouble()).toFloat() + 0.5f
                    } else {
                        Math.rint(centerX.toDouble()).toFloat()
                    }
                    val topBits = java.lang.Float.floatToRawIntBits(rect.b)
                    // Each point packs x as float bits in the upper 32 bits and y in the lower 32;
                    // the mask stops a negative y bit pattern from sign-extending over x. Both
                    // points share lineX and run from rect.b down to rect.d.
                    val start = (java.lang.Float.floatToRawIntBits(lineX).toLong() shl 32) or (topBits.toLong() and 4294967295L)
                    val bottomBits = java.lang.Float.floatToRawIntBits(rect.d)
                    val end = (java.lang.Float.floatToRawIntBits(lineX).toLong() shl 32) or (bottomBits.toLong() and 4294967295L)
                    val canvas = canvasScope.a.c
                    val linePaint = canvasScope.g()
                    brush.a(alpha, canvasScope.d(), linePaint)
                    val paint: Paint = linePaint.a
                    // The paint from canvasScope.g() is set up field by field, and each setter
                    // runs only when the current value differs, so repeated frames skip redundant
                    // writes.
                    if (linePaint.d != null) {
                        linePaint.i(null)
                    }
                    if (linePaint.b != 3) {
                        linePaint.g(3)
                    }
                    if (paint.strokeWidth != strokeWidth) {
                        linePaint.o(strokeWidth)
                    }
                    if (paint.strokeMiter != 4.0f) {
                        linePaint.a.strokeMiter = 4.0f
                    }
                    if (linePaint.c() != 0) {
                        linePaint.m(0)
                    }
                    if (linePaint.d() != 0) {
                        linePaint.n(0)
                    }
                    if (linePaint.e != null) {
                        linePaint.k(null)
                    }
                    if (linePaint.b() != 1) {
                        linePaint.j(1)
                    }
                    canvas.o(start, end, linePaint)
                }
                return Unit
            }
            1 -> {
                val value = third as j1.J_2
                // Slot order follows the secondary constructor's reordering, so building case 1
                // through the primary constructor needs the same order.
                val fieldState: U.C_2 = first as U.g_2
                val offsetMapping = second as j1.p_2
                val selectionState = fourth as F.r
                val onValueChange = fifth as Function1<*, *>
                val manager = p1 as U.F_2
                val layout = fieldState.a
                manager.h = value
                manager.i = offsetMapping
                manager.c = selectionState
                manager.d = onValueChange
                // Fields e, f and g of the manager all become null when the field state has no
                // layout; g otherwise comes from T0.t_2.h cast to k2_2.
                manager.e = layout?.p
                manager.f = layout?.q
                manager.g = if (layout != null) T0.t_2.h(layout, p1_2.s) as k2_2 else null
                return Unit
            }
            2 -> {
                val restored = first as Ref.BooleanRef
                val entries = second as ArrayList<Any?>
                val startIndex = third as Ref.IntRef
                val controller = fourth as m2.l_2
                val args = fifth as Bundle
                val entry = p1 as j2.j_2
                // The flag is set before the lookup, so it is true even when the entry is not
                // found.
                restored.element = true
                val indexOf = entries.indexOf(entry)
                // A found entry yields the slice from the saved start index through the entry and
                // moves the start past it. Example: entries [A, B, C, D] with start 0 and entry B
                // give [A, B] and start 2; D then gives [C, D] and start 4. An entry not in the
                // list gives an empty list and leaves start unchanged.
                val restoredEntries: List<*> = if (indexOf != -1) {
                    val from = startIndex.element
                    val to = indexOf + 1
                    // subList returns a view backed by entries and throws if startIndex already
                    // lies beyond indexOf + 1, so entries must arrive in list order.
                    val sub = entries.subList(from, to)
                    startIndex.element = to
                    sub
                } else {
                    emptyList<Any?>()
                }
                controller.a(entry.b, args, entry, restoredEntries)
                return Unit
            }
            else -> {
                val scrollLogic = first as z.y0_2
                val latest = second as Ref.ObjectRef<Any?>
                val consumed = third as Ref.FloatRef
                val logic = fourth as k1_2
                val changedFlag = fifth as Ref.BooleanRef
                val floatValue = p1 as Float
                // When z.y0_2.f yields null, nothing is updated and the case returns false.
                val event = z.y0_2.f(scrollLogic.e)
                if (event != null) {
                    scrollLogic.g(event)
                    // The event is merged into the value held in latest, and the merged result
                    // replaces it so later calls build on it.
                    val merged = (latest.element as z.n0_2).a(event)
                    val delta = merged.a
                    latest.element = merged
                    // The global flag picks logic.i or logic.g to convert the merged delta; both
                    // apply logic.e first.
                    val amount = if (x.P_2.isMouseWheel1DAxisLockingEnabled) {
                        logic.i(logic.e(delta))
                    } else {
                        logic.g(logic.e(delta))
                    }
                    consumed.element = amount
                    // changedFlag is the negation of z.m0_2.a applied to the difference between
                    // the new amount and the float argument.
                    changedFlag.element = !z.m0_2.a(amount - floatValue)
                }
                return event != null
            }
        }
    }
}
