package lanranex.romreviewer.com.domain.search

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * Live search suggestions from DuckDuckGo's autocomplete endpoint.
 *
 * Degrades gracefully (returns an empty list) on any failure rather
 * than throwing to the UI.
 */
class SuggestionService(
    private val client: HttpClient,
    private val json: Json = Json(builderAction = ::configure),
) {
    /**
     * Fetch suggestions for the current query. Returns an empty list on
     * blank query, network error, or any parse failure — the UI just
     * shows nothing in that case.
     */
    suspend fun suggest(raw: String, limit: Int = 8): List<String> {
        val q = raw.trim()
        if (q.isEmpty()) return emptyList()
        return runCatching {
            val httpResp =
                client.get(ENDPOINT) {
                    parameter("q", q)
                    parameter("type", "json")
                }
            val body = httpResp.bodyAsText()
            val parsed = json.decodeFromString<List<Suggestion>>(body)
            // Trimming comes before distinct, so " foo" and "foo" merge. The limit applies after
            // dedupe: 10 phrases with 3 repeats and limit 8 yield 7.
            parsed.mapNotNull { it.phrase?.trim()?.takeIf { p -> p.isNotEmpty() } }
                .distinct()
                .take(limit)
        }.getOrDefault(emptyList())
    }

    // A missing phrase decodes as null and is dropped when mapping.
    @Serializable
    data class Suggestion(val phrase: String? = null)

    companion object {
        private const val ENDPOINT = "https://ac.duckduckgo.com/ac/"

        /**
         * Only phrase is modelled, so other keys are skipped rather than failing decode.
         */
        @JvmStatic
        fun configure(builder: JsonBuilder) {
            builder.ignoreUnknownKeys = true
            builder.isLenient = true
        }
    }
}
