/*
 * Renders the update prompt. It starts the ViewModel's check on first composition, collects its
 * state, and shows an AlertDialog only while the status is Available or Forced and the dialog has
 * not been dismissed. A forced status hides "Later" and ignores outside dismissal, so the dialog
 * stays up until the status changes. "Update" hands off to OpenUpdateLinkAction, which opens the
 * link and dismisses only when the update is not forced.
 */
package app.update.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.dp
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import lanranex.romreviewer.com.domain.update.UpdateStatus
import lanranex.romreviewer.com.platform.MagnetHandoff

/**
 * Shows an in-app update dialog when a newer version is available. [MagnetHandoff] is resolved
 * from Koin. "Update" opens the download or website link; "Later" dismisses (not offered for
 * forced updates).
 */
@Composable
fun UpdateScreen() {
    val viewModel: UpdateViewModel = koinViewModel()
    val handoff: MagnetHandoff = koinInject()
    val state by viewModel.uiState.collectAsState()

    // Keyed on Unit, so it runs once per entry into composition and recompositions don't relaunch
    // it; startCheck's own flag also stops a second entry from checking again.
    LaunchedEffect(Unit) { viewModel.startCheck() }
    val response = when (val status = state.status) {
        is UpdateStatus.Available -> status.response
        is UpdateStatus.Forced -> status.response
        else -> null
    }
    // Returning early draws nothing, so the initial UpToDate state shows no dialog until the check
    // reports a newer version.
    if (response == null || state.dismissed) {
        return
    }

    val forced = state.status is UpdateStatus.Forced
    AlertDialog(
        onDismissRequest = {
            if (!forced) viewModel.dismiss()
        },
        confirmButton = {
            TextButton(
                onClick = OpenUpdateLinkAction(
                    response,
                    handoff,
                    forced,
                    viewModel,
                ),
            ) {
                Text(text = "Update")
            }
        },
        dismissButton = {
            if (!forced) {
                TextButton(onClick = { viewModel.dismiss() }) {
                    Text(text = "Later")
                }
            }
        },
        title = { Text(text = if (forced) "Update required" else "Update available") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Text(
                    text = "Version ${response.code} is ready to install.",
                    style = MaterialTheme.typography.bodyMedium,
                )
                if (response.changelog.isNotEmpty()) {
                    Text(
                        text = "What's new:",
                        style = MaterialTheme.typography.titleSmall,
                    )
                    // Shows at most the first six changelog entries; for example, ten entries
                    // render six bullets.
                    response.changelog.take(6).forEach { line ->
                        Text(
                            text = "• $line",
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }
        },
    )
}
