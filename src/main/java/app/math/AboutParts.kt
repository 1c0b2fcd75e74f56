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
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.filled.Code
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Language
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import links.AboutLinkAction
import lanranex.romreviewer.com.platform.AppInfo
import lanranex.romreviewer.com.platform.MagnetHandoff

/** The about screen's top bar (MainScreen): title and back. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AboutTopBar(onBack: () -> Unit) = TopAppBar(
    title = { Text("About") },
    navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") } },
)

/**
 * The about screen's body: what the compiled-output DispatchLambda kind 5 draws, with the same
 * parts (app.scroll.DispatchLambda is out of the build: its other kinds need ~25 stand-ins).
 */
@Composable
fun AboutContent(padding: PaddingValues, appInfo: AppInfo, handoff: MagnetHandoff) {
    Column(Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState())) {
        // For example versionName 1.2 with versionCode 12 reads "1.2 (12)".
        AboutHeader(appInfo.versionName + " (" + appInfo.versionCode + ")")
        HorizontalDivider()
        ContentContainer("Details")
        VersionRow(Icons.Filled.Info, appInfo.versionName + " · build " + appInfo.versionCode)
        ContentContainer("Links")
        AboutRow(Icons.Filled.Language, "Website", "https://project.example", remember(handoff) { AboutLinkAction(handoff, 0) })
        AboutRow(Icons.Filled.Code, "Source on GitHub", "https://github.com/example-dev", remember(handoff) { AboutLinkAction(handoff, 1) })
        ContentContainer("Credits")
        Text(
            "Built with Kotlin Multiplatform, Compose Multiplatform, Ktor, SQLDelight, multiplatform-settings, Koin, and ksoup.",
            Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
