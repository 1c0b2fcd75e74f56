/*
 * Pairs the latest update status with whether the user dismissed the dialog.
 */
package app.update.ui

import lanranex.romreviewer.com.domain.update.UpdateStatus

internal data class UpdateUiState(
    val status: UpdateStatus,
    val dismissed: Boolean,
)
