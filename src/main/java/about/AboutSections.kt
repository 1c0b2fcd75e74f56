package about

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import app.math.AboutHeader
import app.math.AboutRow
import app.math.ContentContainer
import app.math.VersionRow

/** The about screen's parts, called with the composer by its compiled-output content (DispatchLambda kind 5). */
object AboutSections {
    @JvmStatic
    fun versionHeader(version: String, composer: Composer, changed: Int) = e0.w_2.wrap(composer).draw { AboutHeader(version) }

    @JvmStatic
    fun sectionTitle(title: String, composer: Composer, changed: Int) = e0.w_2.wrap(composer).draw { ContentContainer(title) }

    @JvmStatic
    fun infoRow(icon: ImageVector, text: String, composer: Composer, changed: Int) = e0.w_2.wrap(composer).draw { VersionRow(icon, text) }

    @JvmStatic
    fun linkRow(icon: ImageVector, title: String, url: String, onClick: () -> Unit, composer: Composer, changed: Int) =
        e0.w_2.wrap(composer).draw { AboutRow(icon, title, url, onClick) }
}
