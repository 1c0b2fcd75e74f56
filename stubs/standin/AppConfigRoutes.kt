package standin

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Base64
import javax.imageio.ImageIO
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import lanranex.romreviewer.com.data.prefs.UpdatePrefs
import lanranex.romreviewer.com.domain.grabber.GrabberService

/**
 * Stand-in for the app's own servers: the update JSON (`/update.json`) and the grabber's site
 * config (`/grabber/config`).
 *
 * The update JSON describes the newest release of [releases], all newer than the app (0.7, code
 * 56); `?code=N` describes release N instead (with no changes when it is not listed) and
 * `&force=true` marks it forced. The grabber config is the JSON the app
 * reads, encrypted as AesCbcDecrypt expects (AES-256-CBC, PKCS5 padding, IV from the key's first
 * 16 characters, Base64); it points the site URLs at this server, and `?blocked=true` makes it
 * the blocking answer. `/images/` serves a plain placeholder picture (one solid square) for the
 * image URLs of push messages.
 */
object AppConfigRoutes {
    class Release(val code: Int, val changelog: List<String>)

    val releases = listOf(
        Release(57, listOf("Fewer crashes on start")),
        Release(58, listOf("Faster search on every site", "Dark theme follows the system")),
    )

    fun register() {
        StandInServer.routes["/update.json"] = { r -> update(r.query) }
        StandInServer.routes["/grabber/config"] = { r -> Response.text(encrypt(grabberConfig(r.query["blocked"] == "true"))) }
        StandInServer.routes["/images/"] = { _ -> Response(200, "image/png", placeholderPng()) }
    }

    /** Points the grabber and the update check at this server at [base]. */
    fun pointConfigUrls(grabber: GrabberService, update: UpdatePrefs, base: String) {
        grabber.configUrl = "$base/grabber/config"
        update.updateUrl = "$base/update.json"
    }

    private fun placeholderPng(): ByteArray {
        val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = Color(0x2E7D32); fillRect(0, 0, 64, 64); dispose() }
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    private fun update(query: Map<String, String>): Response {
        val release = query["code"]?.toInt()?.let { code -> releases.find { it.code == code } ?: Release(code, emptyList()) }
            ?: releases.last()
        val base = StandInServer.baseUrl
        return Response.json(
            buildJsonObject {
                put("code", release.code)
                put("changelog", JsonArray(release.changelog.map(::JsonPrimitive)))
                put("direct_url", "$base/apk/torrentvilla-${release.code}.apk")
                put("website_url", "$base/download")
                put("easy_update", true)
                put("force_update", query["force"] == "true")
            }.toString(),
        )
    }

    private fun grabberConfig(blocked: Boolean): String {
        val base = StandInServer.baseUrl
        return buildJsonObject {
            put("blocked", blocked)
            put("apk_url", "$base/apk/torrentvilla-full.apk")
            putJsonObject("sites") {
                put("apibayurl", "$base/apibay/q.php")
                put("nyaaurl", "$base/?q=%s&s=seeders&o=desc")
                put("ytsurl", "$base/yts/list_movies.json")
                put("knabenurl", "$base/knaben/v1")
                put("updateUrl", "$base/update.json")
            }
        }.toString()
    }

    private fun encrypt(plain: String): String {
        val key = GrabberService.CONFIG_KEY
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(
            Cipher.ENCRYPT_MODE,
            SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"),
            IvParameterSpec(key.substring(0, 16).toByteArray(Charsets.UTF_8)),
        )
        return Base64.getEncoder().encodeToString(cipher.doFinal(plain.toByteArray(Charsets.UTF_8)))
    }
}
