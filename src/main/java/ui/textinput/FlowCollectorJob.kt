/*
 * Suspend block launched by StartInputCoroutine: it hands h a l0_2 wrapping ModuleInitializer(0),
 * which only casts a Long, then collects owner's flow into a b_2 built from node.
 */
package ui.textinput

import U.b_2
import U.g_2
import U.w_2

import e0.l0_2

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CoroutineScope

class FlowCollectorJob(
    val owner: g_2,
    val node: w_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        e0.E_2.k(coroutineContext).h(l0_2(ModuleInitializer(0), 0))
        val flow = owner.j() ?: return
        flow.collect(b_2(0, node))
    }
}
