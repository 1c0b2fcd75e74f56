package app.changelog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.tasks.ActionRunner
import app.ui.support2.ListBuilder
import kotlinx.coroutines.CoroutineScope
import lanranex.romreviewer.com.data.prefs.ChangelogPrefs
import lanranex.romreviewer.com.platform.AppInfo
import org.koin.compose.koinInject

/**
 * Shows the changelog dialog once per new version: ShowChangelogIfNew fills the state with the
 * releases the user has not seen; closing the dialog (ActionRunner kind 7) records the version
 * through ChangelogPrefs.
 */
@Composable
fun ChangelogHost() {
    val prefs = koinInject<ChangelogPrefs>()
    val appInfo = koinInject<AppInfo>()
    // Remembered so the releases survive recomposition. Null means there is nothing to show.
    val state = remember { object : e0.o0_2, MutableState<Any?> by mutableStateOf(null) {} }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(Unit, ShowChangelogIfNew(prefs, appInfo, state, null) as suspend CoroutineScope.() -> Unit)
    @Suppress("UNCHECKED_CAST")
    val releases = state.value as List<Release>? ?: return
    @Suppress("UNCHECKED_CAST")
    ListBuilder.ChangelogDialog(releases, ActionRunner(prefs, appInfo, state, 7) as () -> Unit)
}
