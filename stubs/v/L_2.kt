package v

import androidx.compose.runtime.MutableState

/**
 * Stand-in for a composable content holder (build name v.L_2): a the entries it registers
 * (c adds), b its changed flag; a(composer, changed) draws nothing here.
 */
class L_2(@JvmField val a: s.M_2, @JvmField val b: MutableState<Boolean>) {
    fun a(composer: e0.r, changed: Int) {}
}
