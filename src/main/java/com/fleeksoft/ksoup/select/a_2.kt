/*
 * Implements a two-argument function object whose kind, fixed at construction, picks one branch.
 * Kind 0 joins two Evaluators through CombiningEvaluator.c. Kinds 1 and 2 run the same composer
 * check on a flags Int. Kinds 3 through 28 and the fallback take a saverScope and a typed value.
 * They return one of its fields, a string, a list, false, or the result of B3.a_2.j over its
 * parts, with nested parts going through O_2.a with saverScope. Every branch casts its arguments,
 * so a mismatched kind and argument type throws ClassCastException.
 */
package com.fleeksoft.ksoup.select

import A0.I_2

import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

import e1.B_2
import e1.O_2
import e1.Q_2
import e1.T_2
import e1.g0_2
import e1.h_2
import e1.i_2
import e1.k
import e1.l0_2
import e1.m0_2
import e1.q_2

import i1.s_2
import i1.u_2

import l1.c_2
import l1.e_2

import p0.b_2

import p1.C_2
import p1.H_2
import p1.J_2
import p1.v_2

import q1.x_2
import q1.z_2

import z0.f_2

class a_2(val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> CombiningEvaluator.c(first as Evaluator, second as Evaluator)
            1 -> {
                val composer = first as e0.w_2
                val flags = second as Int
                // The low bit of flags is the first argument, and the second is true unless the
                // two low bits equal 2. So flags 3 gives (1, true) and flags 2 gives (0, false).
                // S() runs only when P returns false.
                if (!composer.P(flags and 1, (flags and 3) != 2)) {
                    composer.S()
                }
                Unit
            }
            2 -> {
                val composer = first as e0.w_2
                val flags = second as Int
                if (!composer.P(flags and 1, (flags and 3) != 2)) {
                    composer.S()
                }
                Unit
            }
            3 -> {
                val saverScope = first as b_2
                val value = second as i_2
                B3.a_2.j(
                    value.b,
                    O_2.a(value.a, O_2.a, saverScope)
                )
            }
            4 -> {
                val saverScope = first as b_2
                val value = second as TextDecoration
                // Returns the field directly. saverScope goes unused here, as in several other
                // single-field branches below.
                value.mask
            }
            5 -> {
                val saverScope = first as b_2
                val value = second as H_2
                B3.a_2.j(
                    value.a,
                    value.b
                )
            }
            6 -> {
                val saverScope = first as b_2
                val value = second as J_2
                // Both ends are wrapped in x_2 before conversion, so each goes through the same
                // O_2.v entry.
                val start = x_2(value.a_3)
                val end = x_2(value.b)
                B3.a_2.j(
                    O_2.a(start, O_2.v, saverScope),
                    O_2.a(end, O_2.v, saverScope)
                )
            }
            7 -> {
                val saverScope = first as b_2
                val value = second as FontWeight
                value.weight
            }
            8 -> {
                val saverScope = first as b_2
                val value = second as e1.r
                B3.a_2.j(
                    value.a,
                    O_2.a(value.b, O_2.i, saverScope)
                )
            }
            9 -> {
                val saverScope = first as b_2
                val value = second as p1.b_2
                value.a
            }
            10 -> {
                val saverScope = first as b_2
                val value = second as List<h_2>
                // Converts each element through O_2.a with O_2.b, keeping list order and length.
                value.map {
                    O_2.a(it, O_2.b, saverScope)
                }
            }
            11 -> {
                val saverScope = first as b_2
                val value = second as g0_2
                B3.a_2.j(
                    value.a.shr(32).toInt(),
                    value.a.and(0xFFFFFFFF).toInt()
                )
            }
            12 -> {
                val saverScope = first as b_2
                val value = second as Shadow
                // Color and offset are wrapped in I_2 and f_2 and converted through O_2.p and
                // O_2.x, while blurRadius is passed as a raw Float.
                B3.a_2.j(
                    O_2.a(I_2(value.color), O_2.p, saverScope),
                    O_2.a(f_2(value.offset), O_2.x, saverScope),
                    value.blurRadius
                )
            }
            13 -> {
                val saverScope = first as b_2
                val value = second as p1.y_2
                value.a
            }
            14 -> {
                val saverScope = first as b_2
                val value = second as C_2
                value.a
            }
            15 -> {
                val saverScope = first as b_2
                val value = second as p1.f_2
                value.a
            }
            16 -> {
                val saverScope = first as b_2
                val value = second as s_2
                value.a
            }
            17 -> {
                val saverScope = first as b_2
                val value = second as u_2
                value.a
            }
            18 -> {
                val saverScope = first as b_2
                val value = second as x_2?
                if (value != null && x_2.a(value.a_3, x_2.c)) {
                    false
                } else {
                    B3.a_2.j(
                        x_2.c(value!!.a_3),
                        O_2.a(z_2(x_2.b(value.a_3)), O_2.w, saverScope)
                    )
                }
            }
            19 -> {
                val saverScope = first as b_2
                val value = second as q_2
                B3.a_2.j(
                    value.a,
                    O_2.a(value.b, O_2.i, saverScope)
                )
            }
            20 -> {
                val saverScope = first as b_2
                val value = second as z_2
                when {
                    // The two constants map to 0 and 1, and any other value yields false.
                    z_2.a(value.a, 8589934592L) -> 0
                    z_2.a(value.a, 4294967296L) -> 1
                    else -> false
                }
            }
            21 -> {
                val saverScope = first as b_2
                val value = second as f_2?
                if (value != null && f_2.c(value.a, 9205357640488583168L)) {
                    false
                } else {
                    B3.a_2.j(
                        Float.fromBits(value!!.a.shr(32).toInt()),
                        Float.fromBits(value.a.and(0xFFFFFFFF).toInt())
                    )
                }
            }
            22 -> {
                val saverScope = first as b_2
                val value = second as h_2
                // Tags value.a by its runtime type, with the first matching type winning. Any type
                // not listed throws UnsupportedOperationException, and the tag then selects which
                // O_2 entry converts the value.
                val valueType = when (value.a) {
                    is B_2 -> k.Paragraph
                    is Q_2 -> k.Span
                    is m0_2 -> k.VerbatimTts
                    is l0_2 -> k.Url
                    is e1.r -> k.Link
                    is q_2 -> k.Clickable
                    is T_2 -> k.String
                    else -> throw UnsupportedOperationException()
                }
                B3.a_2.j(
                    valueType,
                    when (valueType) {
                        k.Paragraph -> O_2.a(value.a as B_2, O_2.g, saverScope)
                        k.Span -> O_2.a(value.a as Q_2, O_2.h, saverScope)
                        k.VerbatimTts -> O_2.a(value.a as m0_2, O_2.c, saverScope)
                        k.Url -> O_2.a(value.a as l0_2, O_2.d, saverScope)
                        k.Link -> O_2.a(value.a as e1.r, O_2.e, saverScope)
                        k.Clickable -> O_2.a(value.a as q_2, O_2.f, saverScope)
                        // String-tagged values store their inner field directly instead of going
                        // through O_2.a.
                        k.String -> (value.a as T_2).a
                    },
                    value.b,
                    value.c,
                    value.d
                )
            }
            23 -> {
                val saverScope = first as b_2
                val value = second as e_2
                // Casts each element to c_2 and converts it through O_2.z, giving one entry per
                // element in the same order.
                value.a.map {
                    O_2.a(it as c_2, O_2.z, saverScope)
                }
            }
            24 -> {
                val saverScope = first as b_2
                val value = second as c_2
                value.a.toLanguageTag()
            }
            25 -> {
                val saverScope = first as b_2
                val value = second as v_2
                // Each field is wrapped in its p1 type before O_2.a, and kinds 26 to 28 read .a
                // back out of those same three wrapper types.
                B3.a_2.j(
                    O_2.a(p1.p_2(value.a), O_2.B, saverScope),
                    O_2.a(p1.u_2(value.b), O_2.C, saverScope),
                    O_2.a(p1.s_2(value.c), O_2.D, saverScope)
                )
            }
            26 -> {
                val saverScope = first as b_2
                val value = second as p1.p_2
                value.a
            }
            27 -> {
                val saverScope = first as b_2
                val value = second as p1.u_2
                value.a
            }
            28 -> {
                val saverScope = first as b_2
                val value = second as p1.s_2
                value.a
            }
            else -> {
                // Every kind outside 0 to 28 lands here, so a kind without its own branch is
                // treated as an m0_2 value.
                val saverScope = first as b_2
                val value = second as m0_2
                value.a
            }
        }
    }
}
