/*
 * Implements one two-argument function whose behaviour is picked by kind, with captured supplying
 * the single object that branch works on; nothing else is stored, so each call depends only on
 * kind, captured and the two arguments. Many branches take a composer in p1 and an Int in p2, and
 * either run a body after composer.P accepts or call composer.S() instead. Some of these branches
 * keep objects between passes through composer.M() and composer.i0(). Kinds 11 and 12 search text
 * from a start index and return the match index together with the match length. Kinds 14, 15 and
 * 25 take a changed Set and a Snapshot and hand the changes to a recomposer, a channel or a
 * pending slot, while kinds 18, 20 and 21 append URL parameters, count, and complete a deferred.
 */
package app.layout

import android.app.RemoteAction
import android.content.Context
import android.graphics.RectF
import android.view.textclassifier.TextClassification
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import b0.s2_2
import b0.w1_2
import io.ktor.http.URLBuilder
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import org.koin.core.context.GlobalContext
import backhandler.BackEffectCallback
import lanranex.romreviewer.com.app.MainActivity
import lanranex.romreviewer.com.data.net.DohProvider
import lanranex.romreviewer.com.domain.search.SiteTrending

/**
 * A two-argument lambda that branches on kind.
 * captured is the value the lambda captured.
 */
class ComposeLambda(
    @JvmField val kind: Int,
    @JvmField val captured: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * The first argument is dropped, so two instances built with the same kind and captured behave
     * the same whatever that argument was.
     */
    constructor(ignored: Int, kind: Int, captured: Any?) : this(kind, captured)

    /**
     * Each branch casts captured, p1 and p2 to the types it expects, and a mismatch throws
     * ClassCastException at the first failing cast. Casts whose result is unused, such as p2 as
     * Int, serve only as that check. Kinds 1, 2, 5, 6, 7, 11, 12, 16, 18 and 20 return the value
     * of their last expression; every other kind returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val modifier = captured as s0.u_2
                p1 as e0.r
                p2 as Int
                // The Int in p2 is only type-checked, and the last argument is always e0.E_2.x(1).
                // Kinds 3, 19 and 22 and the else branch have the same shape.
                o_2.a(modifier, p1, e0.E_2.x(1))
                Unit
            }

            1 -> {
                val alignment = captured as s0.i_2
                val size = p1 as q1.t_2
                p2 as q1.u_2
                // The upper 32 bits of packed are always zero, and the lower 32 bits hold the Int
                // returned by alignment.a, which receives only the low 32 bits of size.a. For
                // example, a result of 7 gives 7L, and a result of -1 gives 0xFFFFFFFFL rather
                // than -1L, because the and with 0xffffffffL drops the sign extension.
                val packed = (0L shl 32) or
                    (alignment.a(0, (size.a and 0xffffffffL).toInt()).toLong() and 0xffffffffL)
                q1.p_2(packed)
            }

            2 -> {
                val alignment = captured as s0.j_2
                val size = p1 as q1.t_2
                val direction = p2 as q1.u_2
                // Unlike kind 1, this passes the whole size.a and the direction in p2 to
                // alignment.a and hands the Long result to q1.p_2 unchanged.
                q1.p_2(alignment.a(0L, size.a, direction))
            }

            3 -> {
                val state = captured as W.B0_2
                p1 as e0.r
                p2 as Int
                L.e0_2.g(state, p1, e0.E_2.x(1))
                Unit
            }

            4 -> {
                val target = captured as L.w0_2
                p1 as N0.C_2
                // Only the a field of the z0.f_2 in p2 reaches target.e; p1 is checked and then
                // ignored.
                target.e((p2 as z0.f_2).a)
                Unit
            }

            5 -> {
                val item = captured as O.b_2
                p1 as e0.r
                p2 as Int
                val composer = p1 as e0.w_2
                // Kinds 5, 6 and 7 each pair a composer.X call with a composer.q(false) call
                // around reading their text, and they return that text after q.
                composer.X(666_084_174)
                // The captured item must also be an O.e_2, or this cast throws.
                val label = (item as O.e_2).b
                composer.q(false)
                label
            }

            6 -> {
                val classification = captured as TextClassification
                p1 as e0.r
                p2 as Int
                val composer = p1 as e0.w_2
                composer.X(950_061_013)
                val rawLabel: CharSequence? = classification.label
                // Because rawLabel is nullable, toString() resolves to Kotlin's Any?.toString, so
                // a null label yields the string "null" instead of throwing.
                val label = rawLabel.toString()
                composer.q(false)
                label
            }

            7 -> {
                val action = captured as RemoteAction
                p1 as e0.r
                p2 as Int
                val composer = p1 as e0.w_2
                composer.X(-1376593684)
                val title = action.title.toString()
                composer.q(false)
                title
            }

            8 -> {
                val holder = captured as kotlin.jvm.internal.Ref.LongRef
                val change = p1 as N0.C_2
                val delta = p2 as z0.f_2
                // change.a() runs on every call before the delta is recorded, whatever the delta's
                // value.
                change.a()
                // Only the most recent delta is kept; each call overwrites holder.element.
                holder.element = delta.a
                Unit
            }

            9 -> { //Dialog
                val dialogProps = captured as b0.x_2
                val changed = p2 as Int
                val composer = p1 as e0.w_2
                // The body runs only when composer.P accepts. Its second argument is false exactly
                // when the low two bits of changed are binary 10: changed = 6 gives 6 and 3 = 2,
                // so false, while changed = 0 gives true. Kinds 10, 17, 23, 24 and 26 to 28 use
                // the same test.
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val titleRes = b0.c1_2.m3c_dialog
                    composer.j(LocalConfiguration)
                    // The title string comes from the resources of the Context supplied by
                    // LocalContext.
                    val title = (composer.j(LocalContext) as Context).resources.getString(titleRes)
                    val modifier = Q0_2.m(dialogProps.b, b0.l_2.a, b0.l_2.b, 10)
                    val companion = s0.u_2.Companion
                    // The semantics lambda is rebuilt only when composer.f(title) reports a change
                    // or composer.M() returns the e0.q_2.b marker. Otherwise the stored lambda is
                    // reused, so an unchanged title keeps the same object.
                    val titleChanged = composer.f(title)
                    var semantics = composer.M()
                    if (titleChanged || semantics === e0.q_2.b) {
                        semantics = b0.X_2(title, 0)
                        composer.i0(semantics)
                    }
                    val semanticsModifier = modifier.d(b1.s_2.a(companion, false, semantics as (Any?) -> Any?))
                    val measurePolicy = o_2.d(s0.c_2.b, true)
                    val compositeKey = e0.E_2.i(composer)
                    val localMap = composer.l()
                    val materialized = app.math.P_2.u(composer, semanticsModifier)
                    val factory = T0.n_2.b
                    // From b0() to q(true) the steps run in this order: k(factory) when composer.S
                    // is true and l0() otherwise, then the measure policy, the local map, the
                    // composite key when needed and the materialized modifier, and last the
                    // content.
                    composer.b0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.l0()
                    }
                    e0.E_2.u(T0.n_2.f, composer, measurePolicy)
                    e0.E_2.u(T0.n_2.e, composer, localMap)
                    val setKey = T0.n_2.g
                    // The key is written when composer.S is true or the stored value differs from
                    // compositeKey. A pass where S is false and the key is unchanged skips the
                    // write.
                    if (composer.S || composer.M() != compositeKey) {
                        q2.a_2.v(compositeKey, composer, compositeKey, setKey)
                    }
                    e0.E_2.u(T0.n_2.d, composer, materialized)
                    dialogProps.d.invoke(composer, 0)
                    composer.q(true)
                } else {
                    // When P rejects the pass, only S() is called and none of the steps above run.
                    composer.S()
                }
                Unit
            }

            10 -> {
                val bar = captured as w1_2
                val changed = p2 as Int
                val composer = p1 as e0.w_2
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val arrangement = i_2.b
                    val alignment = s0.c_2.l
                    val content = bar.f
                    val companion = s0.u_2.Companion
                    // Kind 10 follows the same emit sequence as kind 9, except that the measure
                    // policy comes from K0_2.a with the arrangement and alignment, and the
                    // modifier is built from the bare companion.
                    val measurePolicy = K0_2.a(arrangement, alignment, composer, 54)
                    val compositeKey = e0.E_2.i(composer)
                    val localMap = composer.l()
                    val materialized = app.math.P_2.u(composer, companion)
                    val factory = T0.n_2.b
                    composer.b0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.l0()
                    }
                    e0.E_2.u(T0.n_2.f, composer, measurePolicy)
                    e0.E_2.u(T0.n_2.e, composer, localMap)
                    val setKey = T0.n_2.g
                    if (composer.S || composer.M() != compositeKey) {
                        q2.a_2.v(compositeKey, composer, compositeKey, setKey)
                    }
                    e0.E_2.u(T0.n_2.d, composer, materialized)
                    // content is a three-argument function that receives O0_2.INSTANCE first, then
                    // composer and 6.
                    content.invoke(O0_2.INSTANCE, composer, 6)
                    composer.q(true)
                } else {
                    composer.S()
                }
                Unit
            }

            11 -> { //IndexOfAny
                val chars = captured as CharArray
                val sequence = p1 as CharSequence
                val start = p2 as Int
                // With ignoreCase false, indexOfAny returns -1 when no char from chars occurs at
                // or after start, and an empty chars array always misses. A hit is reported as its
                // index with length 1, so chars ['b'] in "abc" from 0 gives Pair(1, 1).
                val index = sequence.indexOfAny(chars, start, false)
                if (index >= 0) Pair(index, 1) else null
            }

            12 -> { //IndexOfAny
                val strings = captured as List<*>
                val sequence = p1 as CharSequence
                val start = p2 as Int

                var result: Pair<Any?, Any?>? = null

                // With a single string, plain indexOf finds the earliest occurrence from start.
                // The string is kept in the result so that its length can be taken at the end.
                if (strings.size == 1) {
                    val text = strings.single() as String
                    val index = sequence.indexOf(text, start, false)

                    result = if (index >= 0) Pair(index, text) else null
                } else {
                    // A negative start is clamped to 0. The range runs up to and including
                    // sequence.length, so a start past the end gives an empty range and a null
                    // result.
                    var currentIndex = if (start < 0) 0 else start

                    val indices: IntProgression = IntProgression.fromClosedRange(currentIndex, sequence.length, 1)
                    val step = indices.step
                    val last = indices.last

                    if (sequence is String) {
                        if (step > 0 && currentIndex <= last || step < 0 && last <= currentIndex) {
                            while (true) {
                                // At each index the strings are tried in list order and the first
                                // match wins, so an earlier shorter string beats a later longer
                                // one. For ["a", "ab"] in "xab" from 0, index 0 fails, index 1
                                // matches "a", and the final result is Pair(1, 1).
                                val matchingString = strings.firstOrNull {
                                    val candidate = it as String
                                    candidate.regionMatches(0, sequence, currentIndex, candidate.length, false)
                                } as String?
                                if (matchingString != null) {
                                    result = Pair(currentIndex, matchingString)
                                    break
                                }
                                // The loop ends after testing last, which equals sequence.length;
                                // at that index only an empty candidate can match.
                                if (currentIndex == last) break
                                currentIndex += step
                            }
                        }
                    } else if (step > 0 && currentIndex <= last || step < 0 && last <= currentIndex) {
                        while (true) {
                            val matchingString = strings.firstOrNull {
                                val candidate = it as String
                                candidate.regionMatches(0, sequence, currentIndex, candidate.length, false)
                            } as String?
                            if (matchingString != null) {
                                result = Pair(currentIndex, matchingString)
                                break
                            }
                            if (currentIndex == last) break
                            currentIndex += step
                        }
                    }
                }

                // The matched string is replaced by its length, so kinds 11 and 12 both return
                // Pair(index, matchLength) or null.
                result?.let { Pair(it.first, (it.second as String).length) }
            }

            13 -> {
                val composition = captured as m0.n_2
                p1 as Int
                // The three checks are separate ifs, so a value of several of these types gets
                // each matching treatment in this order. composition.h is created at the first
                // e0.l_2 and reused after that, and the Int in p1 is ignored.
                if (p2 is e0.l_2) {
                    var tracked = composition.h
                    if (tracked == null) {
                        tracked = s.M_2()
                        composition.h = tracked
                    }
                    tracked.j(p2)
                    composition.f.c(p2)
                }
                if (p2 is e0.g1_2) {
                    composition.e(p2)
                }
                if (p2 is e0.R0_2) {
                    p2.d()
                }
                Unit
            }

            14 -> {
                val recomposer = captured as e0.a1_2
                val changedSet = p1 as Set<*>
                p2 as Snapshot
                // continuation is set inside the synchronized block and used only after it ends.
                var continuation: CancellableContinuation<Any?>? = null
                // Filtering into recomposer.h and taking the continuation from recomposer.y() both
                // happen while recomposer.c is held. When the enum in recomposer.u is ordered
                // before e0.U0_2.Idle, nothing is recorded and nothing is resumed.
                synchronized(recomposer.c) {
                    if ((recomposer.u.value as e0.U0_2) >= e0.U0_2.Idle) {
                        val changedInstances = recomposer.h
                        if (changedSet is g0.h_2) {
                            val backing = changedSet.a
                            val elements = backing.b
                            val metadata = backing.a
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                // walk the occupied slots of the scatter set, eight per metadata word
                                while (true) {
                                    var slot = metadata[i]
                                    // A metadata word is skipped when each of its eight bytes has
                                    // its top bit set and its lowest bit clear. In the words that
                                    // are read, each byte whose top bit is clear is treated as an
                                    // occupied slot.
                                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // count is 8 for every word before lastIndex and 7 for the
                                        // word at lastIndex, because (i - lastIndex).inv() is
                                        // negative only when i equals lastIndex. With a metadata
                                        // size of 3, word 0 reads 8 slots and word 1 reads 7.
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            if ((slot and 0xffL) < 128L) {
                                                // Byte j of word i maps to element 8i + j; for
                                                // example, word 2, byte 3 is elements[19].
                                                val value = elements[(i shl 3) + j]
                                                // A q0.D_2 is recorded only if its c(1) returns
                                                // true, and any other value is always recorded.
                                                if (value !is q0.D_2 || value.c(1)) {
                                                    changedInstances.a(value)
                                                }
                                            }
                                            slot = slot shr 8
                                        }
                                        if (count != 8) break
                                    }
                                    if (i == lastIndex) break
                                    i++
                                }
                            }
                        } else {
                            // For any other Set, the same filter is applied by plain iteration.
                            for (value in changedSet) {
                                if (value is q0.D_2 && !value.c(1)) continue
                                changedInstances.a(value)
                            }
                        }
                        @Suppress("UNCHECKED_CAST")
                        continuation = recomposer.y() as CancellableContinuation<Any?>?
                    }
                }
                continuation?.resumeWith(Result.success(Unit)) // resume outside the lock
                Unit
            }

            15 -> {
                @Suppress("UNCHECKED_CAST")
                val channel = captured as Channel<Any?>
                val changedSet = p1 as Set<*>
                p2 as Snapshot
                if (changedSet is g0.h_2) {
                    val backing = changedSet.a
                    val elements = backing.b
                    val metadata = backing.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        // walk the occupied slots of the scatter set, eight per metadata word
                        while (true) {
                            var slot = metadata[i]
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        val value = elements[(i shl 3) + j]
                                        // The first value that is not a q0.D_2, or whose c(4) is
                                        // true, sends the whole changedSet once and returns.
                                        // trySend does not suspend, and its result is not checked.
                                        if (value !is q0.D_2 || value.c(4)) {
                                            channel.trySend(changedSet)
                                            return Unit
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) break
                            }
                            if (i == lastIndex) break
                            i++
                        }
                    }
                    // A g0.h_2 with no qualifying value sends nothing.
                    return Unit
                }
                // For other Set types the same rule applies by iteration, and an empty set sends
                // nothing.
                for (value in changedSet) {
                    if (value is q0.D_2 && !value.c(4)) continue
                    channel.trySend(changedSet)
                    return Unit
                }
                Unit
            }

            16 -> {
                val translator = captured as e1.X_2
                val first = p1 as RectF
                val second = p2 as RectF
                // Both RectF values go through A0.a0_2.z before translator.d, and the result of
                // translator.d is returned.
                translator.d(A0.a0_2.z(first), A0.a0_2.z(second))
            }

            17 -> {
                val activity = captured as MainActivity
                val composer = p1 as e0.w_2
                val changed = p2 as Int
                val empty = e0.q_2.b

                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    composer.Y(-1168520582)
                    // GlobalContext.get() throws IllegalStateException unless the global Koin
                    // context was started before this pass runs.
                    val scope = GlobalContext.get()
                    composer.Y(855682618)
                    // Using or instead of || makes both composer.f calls run on every pass. The
                    // view model is fetched from scope only when either call reports a change or
                    // the slot holds the e0.q_2.b marker.
                    val scopeChanged = composer.f(null) or composer.f(scope)
                    var viewModel = composer.M()
                    if (scopeChanged || viewModel === empty) {
                        viewModel = scope.get<theme.SettingsViewModel>(theme.SettingsViewModel::class, null)
                        composer.i0(viewModel)
                    }
                    composer.q(false)
                    composer.q(false)

                    // The current themeMode value is read through k4.e_2.i and cast to
                    // theme.ThemeMode.
                    val themeMode = k4.e_2.i((viewModel as theme.SettingsViewModel).themeMode, composer).value as theme.ThemeMode

                    val isDark: Boolean
                    // DARK and LIGHT fix isDark, and SYSTEM asks x.A_2.i(composer). Each branch
                    // wraps its work in its own composer.X and composer.q(false) pair.
                    when (themeMode) {
                        theme.ThemeMode.DARK -> {
                            composer.X(-2018302622)
                            composer.q(false)
                            isDark = true
                        }
                        theme.ThemeMode.LIGHT -> {
                            composer.X(-2018262905)
                            composer.q(false)
                            isDark = false
                        }
                        theme.ThemeMode.SYSTEM -> {
                            composer.X(904727390)
                            isDark = x.A_2.i(composer)
                            composer.q(false)
                        }
                        else -> {
                            composer.X(904723374)
                            composer.q(false)
                            // A themeMode outside the three listed constants still calls
                            // composer.q(false) before throwing.
                            throw NoWhenBranchMatchedException()
                        }
                    }

                    // Both calls run because of or, and the BackEffectCallback is rebuilt only
                    // when isDark or activity is reported as changed, or the slot holds the
                    // marker.
                    val themeChanged = composer.g(isDark) or composer.h(activity)
                    var themeEffect = composer.M()
                    if (themeChanged || themeEffect === empty) {
                        themeEffect = BackEffectCallback(isDark, activity)
                        composer.i0(themeEffect)
                    }
                    e0.U_2.a(isDark, themeEffect as (Any?) -> Any?, composer)

                    val activityChanged = composer.h(activity)
                    var callback = composer.M()
                    if (activityChanged || callback === empty) {
                        // callback depends only on activity, so a change of theme alone does not
                        // replace it.
                        callback = g6.a_2(0, activity)
                        composer.i0(callback)
                    }
                    app.math.AppRootContent.draw(callback as () -> Any?, composer, 0)
                } else {
                    composer.S()
                }
                Unit
            }

            18 -> {
                // appendAll adds the values in p2 under the name p1 without removing values
                // already stored under that name.
                @Suppress("UNCHECKED_CAST")
                (captured as URLBuilder).parameters.appendAll(p1 as String, p2 as List<String>)
            }

            19 -> {
                val dialog = captured as k2.r
                p1 as e0.r
                p2 as Int
                z0.d_2.e(dialog, p1, e0.E_2.x(1))
                Unit
            }

            20 -> {
                // Only p1 feeds the result, so p1 = 3 gives 4; captured and p2 are only
                // type-checked.
                captured as kotlinx.coroutines.flow.FlowCollector<*>
                p2 as kotlin.coroutines.CoroutineContext.Element
                (p1 as Int) + 1
            }

            21 -> {
                val deferred = captured as CompletableDeferred<*>
                // A null p2 completes deferred with p1 as its value; otherwise p2 must be a
                // Throwable and completes it exceptionally. Once deferred is complete, later calls
                // have no effect, since complete and completeExceptionally then return false and
                // that result is not used.
                @Suppress("UNCHECKED_CAST")
                if (p2 == null) (deferred as CompletableDeferred<Any?>).complete(p1) else deferred.completeExceptionally(p2 as Throwable)
                Unit
            }

            22 -> {
                val card = captured as m6.h_2
                p1 as e0.r
                p2 as Int
                B3.a_2.c(card, p1, e0.E_2.x(1))
                Unit
            }

            23 -> {
                val screen = captured as o6.s_2
                val changed = p2 as Int
                val composer = p1 as e0.w_2
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // onClick is rebuilt from screen only when composer.h(screen) reports a change
                    // or the slot holds the marker; otherwise the stored lambda is passed again.
                    val screenChanged = composer.h(screen)
                    var onClick = composer.M()
                    if (screenChanged || onClick === e0.q_2.b) {
                        onClick = o6.d_2(screen, 1)
                        composer.i0(onClick)
                    }
                    b0.w_2.l(onClick as () -> Any?, null, false, null, null, null, o6.a_2.f, composer, 805306368, 510)
                } else {
                    composer.S()
                }
                Unit
            }

            24 -> {
                val trending = captured as SiteTrending
                val changed = p2 as Int
                val composer = p1 as e0.w_2
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // Only the site's displayName varies here, and every other argument is a
                    // constant.
                    s2_2.b(trending.site.displayName, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.S()
                }
                Unit
            }

            25 -> {
                val observer = captured as q0.y_2
                val changedSet = p1 as Set<*>
                p2 as Snapshot
                val pending = observer.b
                // Changes are merged into observer.b without a lock. The outer loop recomputes the
                // merged value from a fresh read, and the inner loop retries the compare-and-set
                // while the slot still holds the value that was read.
                while (true) {
                    val oldObservers = pending.get()
                    // null takes changedSet as it is, an existing Set is combined with changedSet
                    // through B3.a_2.D, and an existing List gets the result of
                    // B3.a_2.C(changedSet) appended.
                    val newObservers: Collection<*> = when (oldObservers) {
                        null -> changedSet
                        is Set<*> -> B3.a_2.D(arrayOf<Set<*>>(oldObservers, changedSet)) as Collection<*>
                        is List<*> -> oldObservers + (B3.a_2.C(changedSet) as Iterable<*>)
                        else -> {
                            // Any other stored type reports through e0.y_2.b, and the throw that
                            // follows ends the call.
                            e0.y_2.b("Unexpected notification")
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    do {
                        if (pending.compareAndSet(oldObservers, newObservers)) {
                            // After a successful swap, observer.a receives a new g6.a_2(16,
                            // observer) only when observer.c() returns true; either way the call
                            // returns.
                            if (observer.c()) {
                                observer.a.invoke(g6.a_2(16, observer))
                            }
                            return Unit
                        }
                    } while (pending.get() === oldObservers)
                }
                @Suppress("UNREACHABLE_CODE")
                Unit
            }

            26 -> {
                val group = captured as s6.b_2
                val changed = p2 as Int
                val composer = p1 as e0.w_2
                // The text is the group's displayName followed by the size of group.b in
                // parentheses; for example, a displayName of News with three entries shows "News
                // (3)".
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    s2_2.b(
                        group.a.displayName + " (" + group.b.size + ")", null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 262142
                    )
                } else {
                    composer.S()
                }
                Unit
            }

            27 -> {
                val viewModel = captured as r6.k
                val changed = p2 as Int
                val composer = p1 as e0.w_2
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // As in kind 23, the click lambda is cached and rebuilt only when viewModel is
                    // reported as changed or the slot holds the marker.
                    val viewModelChanged = composer.h(viewModel)
                    var onClick = composer.M()
                    if (viewModelChanged || onClick === e0.q_2.b) {
                        onClick = r6.c_2(viewModel, 0)
                        composer.i0(onClick)
                    }
                    b0.w_2.l(onClick as () -> Any?, null, false, null, null, null, r6.b_2.b, composer, 805306368, 510)
                } else {
                    composer.S()
                }
                Unit
            }

            28 -> {
                val provider = captured as DohProvider
                val changed = p2 as Int
                val composer = p1 as e0.w_2
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // The provider's label is the only data shown.
                    s2_2.b(provider.label, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.S()
                }
                Unit
            }

            else -> {
                // Any kind not listed above, negative ones included, reaches this branch and
                // treats captured as a v.L_2.
                val content = captured as v.L_2
                p1 as e0.r
                p2 as Int
                content.a(p1, e0.E_2.x(1))
                Unit
            }
        }
    }
}
