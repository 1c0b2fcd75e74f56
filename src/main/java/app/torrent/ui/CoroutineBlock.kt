/*
 * Runs the U.p_2 block for the held state inside coroutineScope, suspending until its children
 * finish.
 */
package app.torrent.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class CoroutineBlock(
    val state: U.q_2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        coroutineScope(U.p_2(state, null) as suspend CoroutineScope.() -> Unit)
    }
}
