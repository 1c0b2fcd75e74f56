package standin

import io.ktor.client.HttpClient
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.http.Url

/**
 * For the tests and the start command only: a copy of the app's client whose requests to a fixed
 * address the code names (DuckDuckGo's suggestions, which no setting moves) go to the stand-in
 * server at [base] instead, same path and query. Every other request is left as it is.
 */
fun HttpClient.redirectedToStandIn(base: String): HttpClient = config {
    val target = Url(base)
    install(
        createClientPlugin("StandInRedirect") {
            onRequest { request, _ ->
                if (request.url.host == "ac.duckduckgo.com") {
                    request.url.protocol = target.protocol
                    request.url.host = target.host
                    request.url.port = target.port
                }
            }
        },
    )
}
