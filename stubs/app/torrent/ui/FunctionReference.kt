package app.torrent.ui

/**
 * Stand-in for an R8-merged composable-lambda class (invented name app.torrent.ui.FunctionReference):
 * the kinds the search screens cache (9 to 13) no screen reaches, so they draw nothing.
 */
class FunctionReference(@JvmField val kind: Int) : (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
}
