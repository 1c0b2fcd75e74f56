/*
 * Body of an input session: it builds a w_2 and an F_2 from view.a and launches FlowCollectorJob
 * only when T.e_2.a is set. It then lets block see the F_2 and keeps that F_2 in state.c while
 * view.a runs, clearing state.c in finally.
 */
package ui.textinput

import U.F_2
import U.g_2
import U.w_2
import U.z_2

import U0.s0_2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StartInputCoroutine(
    val view: s0_2,
    val block: ((F_2) -> Unit)?,
    val state: g_2,
    val adapter: z_2
) : suspend (CoroutineScope) -> Nothing {
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        val manager = w_2(view.a)
        val inputConnectionFactory = F_2(view.a, LocalToScreenFunction(adapter), manager)
        if (T.e_2.a) {
            scope.launch(block = FlowCollectorJob(state, manager))
        }
        block?.invoke(inputConnectionFactory)
        state.c = inputConnectionFactory
        try {
            view.a(inputConnectionFactory)
        } finally {
            state.c = null
        }
    }
}
