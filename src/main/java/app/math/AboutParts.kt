package app.math

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.rememberComposableLambda
import app.scroll.DispatchLambda
import lanranex.romreviewer.com.platform.AppInfo
import lanranex.romreviewer.com.platform.MagnetHandoff

/** The about screen's top bar (AboutScreen): title and back. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AboutTopBar(onBack: () -> Unit) = TopAppBar(
    title = { Text("About") },
    navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") } },
)

/** The about screen's body: the compiled-output DispatchLambda kind 5, in a restart group of its own. */
@Composable
fun AboutContent(padding: PaddingValues, appInfo: AppInfo, handoff: MagnetHandoff) {
    // The lambda is remembered on appInfo and handoff, so it is rebuilt only when either changes.
    // The fixed key names this group and must stay stable across recompositions.
    rememberComposableLambda(-1410398412, true, remember(appInfo, handoff) { DispatchLambda(5, appInfo, handoff) })
        .invoke(padding, currentComposer, 0)
}
