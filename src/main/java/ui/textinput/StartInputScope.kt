/*
 * Entry point for a session s0_2: it runs StartInputCoroutine inside coroutineScope, so the scope
 * waits for its launched children and never returns normally.
 */
package ui.textinput

import U.F_2
import U.g_2
import U.z_2

import U0.s0_2

import kotlinx.coroutines.coroutineScope

class StartInputScope(
    val block: ((F_2) -> Unit)?,
    val state: g_2,
    val adapter: z_2
) : suspend (s0_2) -> Nothing {
    override suspend fun invoke(session: s0_2): Nothing =
        coroutineScope(StartInputCoroutine(session, block, state, adapter))
}
