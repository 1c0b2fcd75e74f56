/*
 * Holds the decoded JSON reply of an update check. Every field has a default, so replies with
 * missing keys still decode, and SerialName maps the snake_case keys.
 */
package lanranex.romreviewer.com.domain.update

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateCheckResponse(
    val code: Int = 0,
    val changelog: List<String> = emptyList(),
    @SerialName("direct_url") val directUrl: String = "",
    @SerialName("website_url") val websiteUrl: String = "",
    @SerialName("easy_update") val easyUpdate: Boolean = false,
    @SerialName("force_update") val forceUpdate: Boolean = false,
)
