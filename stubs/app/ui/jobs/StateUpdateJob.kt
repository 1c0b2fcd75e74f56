package app.ui.jobs

import androidx.compose.runtime.MutableState
import app.ui.support.ScopeHandler
import kotlinx.coroutines.CoroutineScope

/** Stand-in for a Compose state-update coroutine body (invented name app.ui.jobs.StateUpdateJob). */
@Suppress("FunctionName")
fun StateUpdateJob(state: MutableState<*>, handler: ScopeHandler, unused: Any?): suspend CoroutineScope.() -> Unit = {}
