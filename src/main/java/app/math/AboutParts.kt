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
import app.scroll.DispatchLambda
import lanranex.romreviewer.com.platform.AppInfo
import lanranex.romreviewer.com.platform.MagnetHandoff

/** The about screen's top bar (MainScreen): title and back. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AboutTopBar(onBack: () -> Unit) = TopAppBar(
    title = { Text("About") },
    navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") } },
)

/** The about screen's body: the compiled-output content, DispatchLambda kind 5. */
@Composable
fun AboutContent(padding: PaddingValues, appInfo: AppInfo, handoff: MagnetHandoff) {
    DispatchLambda(5, appInfo, handoff).invoke(padding, currentComposer, 0)
}
