/*
 * Turns one function object into several unrelated callbacks. The constructor's kind picks a
 * branch in invoke, and that branch casts payload and the argument to the types it needs, so a
 * mismatched pair throws ClassCastException. Kind 0 hands a search result's link to an external
 * client, and kind 1 delegates form building to GrabberService. Kind 3 builds a cached border
 * drawing for a node, and kind 6 applies a scroll delta with clamping and carries the rounding
 * remainder to the next call. The other kinds toggle flags, forward calls or compute an offset,
 * and every kind outside 0..8 falls to the last branch.
 */
package app.search

import A0.J_2
import A0.K0_2
import A0.K_2
import A0.a0_2
import A0.f0_2
import A0.k0_2
import A0.l0_2
import A0.m0_2
import A0.p_2
import A0.s0_2
import R0.z_2
import T0.C1_2
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import e0.w1_2
import e1.t_2
import io.ktor.http.ParametersBuilder
import kotlin.jvm.internal.Ref
import lanranex.romreviewer.com.domain.grabber.GrabberService
import lanranex.romreviewer.com.domain.search.model.TorrentResult
import v.P0
import w4.S_2
import x.A_2
import x.C_2
import x.D_2
import x.E_2
import x.F_2
import x.M_2
import z.c1_2
import z.k1_2

// Runs one of several merged callbacks, selected by kind, against the stored payload.
class ActionDispatcher(val kind: Int, val payload: Any) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            // Kind 0 uses the magnet URL when present and falls back to the detail URL; a blank
            // link returns Unit and nothing is opened.
            0 -> { val viewModel = payload as SearchViewModel; val result = arg as TorrentResult
        val magnet = result.magnetUrl ?: result.detailUrl
        if (!magnet.isBlank()) {
            val handoff = viewModel.magnetHandoff
            val effectivePackage = viewModel.downloadClientPrefs.effectivePackage
            // A non-empty effective package sends the link to that specific app. An empty one
            // falls back to the plain open call. Each path gets its own ClosureCallback built from
            // the view model and the link.
            if (effectivePackage.length > 0) {
                handoff.openInPackage(magnet, effectivePackage, ClosureCallback(viewModel, magnet, 2))
            } else {
                handoff.open(magnet, ClosureCallback(viewModel, magnet, 3))
            }
        }
        return Unit
         }
            // Kind 1 returns whatever appendConfigForm returns for this service and parameter
            // builder.
            1 -> return GrabberService.appendConfigForm(payload as GrabberService, arg as ParametersBuilder)
            // The result of Z3.b_2.a is cast to Boolean, so any other return type throws here.
            2 -> { val owner = payload as S_2; val element = arg as a4.e_2; return Z3.b_2.a(null, owner.f, element) as Boolean }
            3 -> {
                // Builds the cached border drawing for the node's outline.
                val node = payload as F_2
                val cacheScope = arg as x0.c_2
                val drawResult: x0.g_2
                // Drawing needs a non-negative product of cacheScope.a() and node.r, and a
                // positive value from z0.l_2.c of the size. Otherwise the else branch caches
                // cacheScope.b(P0(17)) instead.
                if (cacheScope.a() * node.r >= 0.0f && z0.l_2.c(cacheScope.a.d()) > 0.0f) {
                    // When q1.i_2.b(node.r, 0) holds, the width is 1 pixel. Otherwise the product
                    // is rounded up, e.g. 2.5 * 1.3 = 3.25 becomes 4.
                    val strokeWidthPx: Float = if (q1.i_2.b(node.r, 0.0f)) 1.0f else Math.ceil((cacheScope.a() * node.r).toDouble()).toFloat()
                    val minDimension = z0.l_2.c(cacheScope.a.d())
                    // The width is capped at half the value stored as minDimension, rounded up.
                    // For example, minDimension 5 gives a cap of 3, so a width of 4 becomes 3 and
                    // halfStroke is 1.5.
                    val strokeWidth = Math.min(strokeWidthPx, Math.ceil((minDimension / 2f).toDouble()).toFloat())
                    val halfStroke = strokeWidth / 2f
                    // Two floats packed into one long: high 32 bits x, low 32 bits y.
                    var topLeft = (java.lang.Float.floatToRawIntBits(halfStroke).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(halfStroke).toLong() and 0xffffffffL)
                    // The size's packed width and height each lose one full stroke width, e.g.
                    // width 100 with stroke 3 gives 97, so the stroke stays inside the bounds.
                    val insetWidth = java.lang.Float.intBitsToFloat((cacheScope.a.d() shr 32).toInt()) - strokeWidth
                    val insetHeight = java.lang.Float.intBitsToFloat((cacheScope.a.d() and 0xffffffffL).toInt()) - strokeWidth
                    // borderSize is packed like topLeft: insetWidth in the high 32 bits and
                    // insetHeight in the low 32 bits.
                    val borderSize = (java.lang.Float.floatToRawIntBits(insetHeight).toLong() and 0xffffffffL) or (java.lang.Float.floatToRawIntBits(insetWidth).toLong() shl 32)
                    val doubleStroke = strokeWidth * 2f
                    // With stroke 3 and minDimension 5, doubleStroke is 6 > 5, so fillArea is true
                    // and each branch below draws a filled shape instead of a ring.
                    val fillArea = doubleStroke > z0.l_2.c(cacheScope.a.d())
                    // The outline's runtime type selects the branch below: k0_2, m0_2 or l0_2. Any
                    // other type throws.
                    val outline = node.t.a(cacheScope.a.d(), cacheScope.a.getLayoutDirection(), cacheScope)
                    if (outline is k0_2) {
                        val brush: K0_2? = node.s
                        val path = outline.a
                        // When filling, the outline is handed whole to o6.g_2 with selector 10, so
                        // no bitmap is built.
                        if (fillArea) {
                            drawResult = cacheScope.b(o6.g_2(10, outline, brush))
                        } else {
                            val colorFilter: A0.s_2?
                            val config: Int
                            // A brush selects bitmap config 1 and a color filter built from
                            // brush.a. Without a brush, config is 0 and there is no filter.
                            if (brush != null) {
                                colorFilter = J_2.a(K_2.Companion, A0.I_2.b(1.0f, brush.a))
                                config = 1
                            } else {
                                config = 0
                                colorFilter = null
                            }
                            val bounds = (path as A0.l_2).f()
                            val top = bounds.b
                            val left = bounds.a
                            // node.q is created once and kept on the node, so later rebuilds reuse
                            // its path, bitmap, canvas and draw scope.
                            if (node.q == null) {
                                node.q = C_2()
                            }
                            val cache = node.q!!
                            var borderPath = cache.d
                            if (borderPath == null) {
                                borderPath = p_2.a()
                                cache.d = borderPath
                            }
                            // The cached path is reset with k() before reuse, filled with the
                            // outline bounds, and then combined with the outline path by j using
                            // operation 0.
                            borderPath.k()
                            s0_2.b(borderPath, bounds)
                            borderPath.j(borderPath, path, 0)
                            val bitmapRef = Ref.ObjectRef<Any?>()
                            // The bitmap size is the bounds' width and height, each rounded up and
                            // packed into one long. For example, left 10.2 and right 50.7 give a
                            // width of 41.
                            val pathSize = (Math.ceil((bounds.c - left).toDouble()).toFloat().toInt().toLong() shl 32) or (Math.ceil((bounds.d - top).toDouble()).toFloat().toInt().toLong() and 0xffffffffL)
                            val drawCache = node.q!!
                            var imageBitmap = drawCache.a
                            var canvas = drawCache.b
                            val currentConfig: f0_2? = if (imageBitmap != null) f0_2(imageBitmap.a()) else null
                            val compatible: Int
                            // compatible is 1 when the current bitmap's config is 0 or equals the
                            // wanted config. It is 0 when there is no bitmap or the configs
                            // differ.
                            if (currentConfig == null || currentConfig.a != 0) {
                                val currentConfigAgain: f0_2? = if (imageBitmap != null) f0_2(imageBitmap.a()) else null
                                compatible = if (currentConfigAgain == null || config != currentConfigAgain.a) 0 else 1
                            } else {
                                compatible = 1
                            }
                            // Reuse the cached bitmap only while it is large enough and of a compatible config.
                            if (imageBitmap == null || canvas == null
                                    || java.lang.Float.intBitsToFloat((cacheScope.a.d() shr 32).toInt()) > imageBitmap.a.width
                                    || java.lang.Float.intBitsToFloat((cacheScope.a.d() and 0xffffffffL).toInt()) > imageBitmap.a.height
                                    || compatible == 0) {
                                // A new bitmap of pathSize width and height replaces the cached
                                // one. Its canvas is stored with it so the next rebuild can reuse
                                // both.
                                imageBitmap = a0_2.b((pathSize shr 32).toInt(), (pathSize and 0xffffffffL).toInt(), config, 24)
                                drawCache.a = imageBitmap
                                canvas = a0_2.a(imageBitmap)
                                drawCache.b = canvas
                            }
                            // The draw scope is created lazily and cached in drawCache like the
                            // bitmap.
                            var drawScope = drawCache.c
                            if (drawScope == null) {
                                drawScope = C0.c_2()
                                drawCache.c = drawScope
                            }
                            val drawContext = drawScope.b
                            val drawParams = drawScope.a
                            val drawSize = a.a_2.A(pathSize)
                            val layoutDirection = cacheScope.a.getLayoutDirection()
                            // The scope's current density, layout direction, canvas and size are
                            // saved before being swapped for this bitmap's. They are put back
                            // after drawing, so the shared scope is left as it was found.
                            val previousDensity = drawParams.a
                            val previousLayoutDirection = drawParams.b
                            val previousCanvas = drawParams.c
                            val previousSize = drawParams.d
                            drawParams.a = cacheScope
                            drawParams.b = layoutDirection
                            drawParams.c = canvas
                            drawParams.d = drawSize
                            // canvas.f() here is paired with canvas.r() once drawing is done.
                            canvas.f()
                            // The whole drawSize area is painted with A0.I_2.b before the outline,
                            // so a reused bitmap is repainted on each rebuild.
                            C0.g_2.p0(drawScope, A0.I_2.b, drawSize, 58)
                            // Translating by the negated bounds origin maps the bounds' top-left
                            // to the bitmap's 0,0, e.g. left 10.2 becomes a shift of -10.2. The
                            // finally block undoes this shift even if drawing throws.
                            val dx = -left
                            val dy = -top
                            (drawContext.b as A.b_2).q(dx, dy)
                            try {
                                // The outline is stroked at doubleStroke width with the node's
                                // brush.
                                C0.g_2.R(drawScope, outline.a, brush, 0.0f, Stroke(doubleStroke), 52)
                                val width = java.lang.Float.intBitsToFloat((drawScope.d() shr 32).toInt())
                                // Each scale factor is (extent + 1) / extent, e.g. width 41 gives
                                // 42/41 ≈ 1.024. The factors are applied about the pivot from q0()
                                // while borderPath is drawn.
                                val scaleX = (width + 1f) / java.lang.Float.intBitsToFloat((drawScope.d() shr 32).toInt())
                                val scaleY = (java.lang.Float.intBitsToFloat((drawScope.d() and 0xffffffffL).toInt()) + 1f) / java.lang.Float.intBitsToFloat((drawScope.d() and 0xffffffffL).toInt())
                                val pivot = drawScope.q0()
                                val savedSize = drawContext.u()
                                // The transform state saved here, together with savedSize, is
                                // restored in finally, so the scaling cannot leak past this draw.
                                drawContext.j().f()
                                try {
                                    (drawContext.b as A.b_2).m(scaleX, scaleY, pivot)
                                    C0.g_2.R(drawScope, borderPath, brush, 0.0f, null, 28)
                                } finally {
                                    drawContext.j().r()
                                    drawContext.F(savedSize)
                                }
                            } finally {
                                (drawContext.b as A.b_2).q(-dx, -dy)
                            }
                            canvas.r()
                            drawParams.a = previousDensity
                            drawParams.b = previousLayoutDirection
                            drawParams.c = previousCanvas
                            drawParams.d = previousSize
                            // The finished bitmap goes into bitmapRef, and t_2 draws it later with
                            // the bounds, pathSize and color filter.
                            imageBitmap.a.prepareToDraw()
                            bitmapRef.element = imageBitmap
                            drawResult = cacheScope.b(t_2(bounds, bitmapRef, pathSize, colorFilter))
                        }
                    } else if (outline is m0_2) {
                        val brush: K0_2? = node.s
                        val roundRect = outline.a
                        // When z0.d_2.p accepts the rounded rect, E_2 draws it directly using the
                        // top-left corner radius e and a stroke of strokeWidth. No path is built
                        // in that case.
                        if (z0.d_2.p(roundRect)) {
                            val cornerRadius = roundRect.e
                            val stroke = Stroke(strokeWidth)
                            drawResult = cacheScope.b(E_2(fillArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, borderSize, stroke))
                        } else {
                            if (node.q == null) {
                                node.q = C_2()
                            }
                            val cache = node.q!!
                            var borderPath = cache.d
                            if (borderPath == null) {
                                borderPath = p_2.a()
                                cache.d = borderPath
                            }
                            borderPath.k()
                            s0_2.a(borderPath, roundRect)
                            // Unless filling, a second rounded rect is built, inset by
                            // strokeWidth, with each corner radius adjusted by A_2.m. It is then
                            // combined into borderPath with operation 0, leaving only the ring
                            // between the two shapes.
                            if (!fillArea) {
                                val insetPath = p_2.a()
                                val innerWidth = roundRect.b() - strokeWidth
                                val innerHeight = roundRect.a() - strokeWidth
                                val topLeftRadius = A_2.m(strokeWidth, roundRect.e)
                                val topRightRadius = A_2.m(strokeWidth, roundRect.f)
                                val bottomLeftRadius = A_2.m(strokeWidth, roundRect.h)
                                val bottomRightRadius = A_2.m(strokeWidth, roundRect.g)
                                s0_2.a(insetPath, z0.j_2(strokeWidth, strokeWidth, innerWidth, innerHeight, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius))
                                borderPath.j(borderPath, insetPath, 0)
                            }
                            drawResult = cacheScope.b(o6.g_2(9, borderPath, brush))
                        }
                    } else {
                        if (outline !is l0_2) {
                            throw NoWhenBranchMatchedException()
                        }
                        val brush: K0_2? = node.s
                        // When filling, the rectangle starts at 0 and covers the full size with
                        // Fill. Otherwise it starts at halfStroke (1.5 for stroke 3) and is
                        // strokeWidth narrower, e.g. 97 for width 100.
                        if (fillArea) {
                            topLeft = 0L
                        }
                        val rectSize = if (fillArea) cacheScope.a.d() else borderSize
                        val style: DrawStyle = if (fillArea) Fill else Stroke(strokeWidth)
                        drawResult = cacheScope.b(D_2(brush, topLeft, rectSize, style))
                    }
                } else {
                    drawResult = cacheScope.b(P0(17))
                }
                return drawResult
            }
            // Kind 4: once the flag is true it stays true without reading the node. For example, a
            // false flag with node p false leaves the flag false and returns true, while p true
            // sets the flag and returns false.
            4 -> { val flag = payload as Ref.BooleanRef; val node = arg as C1_2; val result = if (!flag.element) { (node as z.K0_2).p } else { true }; flag.element = result; return !result }
            // Kind 5 calls w only while v is true and otherwise does nothing.
            5 -> { val clickable = payload as M_2; if (clickable.v) { clickable.w.invoke() }; return Unit }
            // Kind 6 adds the delta and the carried remainder f, then clamps to 0..state.e. For
            // example, value 100, delta 2.3 and f 0.4 give 102.7, which stores 103 with a carry of
            // -0.3 and returns 2.3. A max of 101 would instead clamp to 101 and return 1.0.
            6 -> { val state = payload as x.P0; val delta = arg as Float; val scrollValue: w1_2 = state.a; val target = scrollValue.e() + delta + state.f; val clamped = target.coerceIn(0.0f, state.e.e().toFloat()); val same = target == clamped; val consumed = clamped - scrollValue.e(); val round = java.lang.Math.round(consumed); scrollValue.g(scrollValue.e() + round); state.f = consumed - round; return if (!same) consumed else delta }
            7 -> { val callback = payload as L.m0_2; callback.invoke(); return Unit }
            // Kind 8 stores the coordinates, and checks bounds only while delegate.w is set. If S0
            // gives bounds that T0 rejects, v is set and U0(0) runs. w is cleared on every call,
            // so the check runs once per setting.
            8 -> { val node = payload as c1_2; val coordinates = arg as z_2; val delegate = node.R; delegate.u = coordinates; if (delegate.w) { val bounds = delegate.S0(); if (bounds != null && !z.l_2.T0(delegate, bounds, delegate.x_3, 0L, 2)) { delegate.v = true; delegate.U0(0L) } }; delegate.w = false; return Unit }
            else -> { val scroller = payload as k1_2; val offset = arg as z0.f_2; return z0.f_2(scroller.c(scroller.k, offset.a, scroller.j)) }
        }
    }
}
