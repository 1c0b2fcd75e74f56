package app.update.ui

import lanranex.romreviewer.com.domain.update.UpdateCheckResponse
import lanranex.romreviewer.com.platform.MagnetHandoff

/**
 * Opens the update's direct link, or its website when there is none, and dismisses the dialog
 * unless the update is forced.
 */
internal class OpenUpdateLinkAction(
    private val response: UpdateCheckResponse,
    private val handoff: MagnetHandoff,
    private val forced: Boolean,
    private val viewModel: UpdateViewModel,
) : () -> Unit {
    override fun invoke() {
        // An empty direct link falls back to the website; a blank but non-empty direct link does
        // not, and is then skipped below.
        val url = response.directUrl.ifEmpty { response.websiteUrl }
        if (!url.isBlank()) {
            handoff.open(url)
        }
        // Forced updates keep the dialog up even after the link opens.
        if (!forced) {
            viewModel.dismiss()
        }
    }
}
