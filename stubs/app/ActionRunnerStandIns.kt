package app

/*
 * Stand-ins for library internals that app.tasks.ActionRunner names under invented names in
 * package app: Logger2 = Compose's error log, Owner = Compose's layout owner, Provider = lazy-layout
 * item provider, HistoryState = Compose's change list, PageEntry/PageLoader/PageResult = Compose's
 * recompose-scope entries, ProviderInfo = the chosen download-client entry. Only the members
 * ActionRunner calls.
 */
object Logger2 {
    fun error(message: String) = System.err.println(message)
}

interface Owner

interface Provider

class HistoryState

class ProviderInfo

data class PageEntry(val position: Any?, val value: Any?, val key: Int?)

fun interface PageLoader {
    fun entriesFor(key: Int?): List<*>
}

class PageResult(val entries: List<*>)
