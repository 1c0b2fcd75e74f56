package splash

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import lanranex.romreviewer.com.platform.MagnetHandoff

@Composable
fun SplashScreen(onResolved: (destination: String) -> Unit) {
    val vm = koinViewModel<SplashViewModel>()
    val state by vm.uiState.collectAsState()
    val handoff: MagnetHandoff = koinInject()
    var visible by remember { mutableStateOf(false) }
    val scale by animateFloatAsState(
        targetValue = if (visible) 1f else 0.85f,
        animationSpec = tween(durationMillis = 450),
        label = "splash-scale",
    )

    // Flipping visible once after first composition drives the scale from 0.85 to 1 over 450 ms,
    // so the icon grows in instead of appearing at full size.
    LaunchedEffect(Unit) { visible = true }
    // Keyed on destination, so onResolved fires once when it turns non-null and again only if it
    // changes; null never triggers it.
    LaunchedEffect(state.destination) { state.destination?.let(onResolved) }

    Surface(color = MaterialTheme.colorScheme.background) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                imageVector = Icons.Default.Download,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary,
                modifier = Modifier.size(96.dp).scale(scale),
            )
            Spacer(Modifier.height(24.dp))
            Text(
                text = "Torrent Villa Lite",
                style = MaterialTheme.typography.headlineMedium,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = "Loading catalogue…",
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
            )
        }
    }

    // Copied into a local val so the smart cast to non-null holds inside the dialog lambdas.
    val blocking = state.blocking
    if (blocking != null) {
        // The empty onDismissRequest means back presses and outside taps do not close the dialog;
        // it stays until blocking becomes null, and the confirm button does not clear it.
        AlertDialog(
            onDismissRequest = { },
            title = {
                Text(
                    text = "Your app has been used previously",
                    style = MaterialTheme.typography.titleLarge,
                )
            },
            text = {
                Column {
                    Text(
                        text = "This app is only able to run for 1 time use only; " +
                            "if you'd like to use the app once again, consider " +
                            "downloading Torrent Villa app for repeated usage, " +
                            "which never ask for redirection or pay anything.",
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Spacer(Modifier.height(8.dp))
                    // Shows the same apkUrl that the confirm button passes to openApkUrl, so the
                    // text and the action always match.
                    Text(
                        text = "Full APK: ${blocking.apkUrl}",
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.primary,
                    )
                }
            },
            confirmButton = {
                TextButton(onClick = { handoff.openApkUrl(blocking.apkUrl) }) {
                    Text("USE YES")
                }
            },
        )
    }
}
