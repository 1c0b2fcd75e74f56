package app.ui.jobs

import app.platform.MutableValue
import app.ui.support.ScopeHandler
import kotlinx.coroutines.CoroutineScope

/** Stand-in for a Compose state-update coroutine body (invented name app.ui.jobs.StateUpdateJob). */
@Suppress("FunctionName")
fun StateUpdateJob(state: MutableValue<*>, handler: ScopeHandler, unused: Any?): suspend CoroutineScope.() -> Unit = {}
