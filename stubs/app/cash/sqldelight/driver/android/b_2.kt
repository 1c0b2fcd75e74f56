package app.cash.sqldelight.driver.android

import app.search.StoreRefreshCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Stand-in for a merged click lambda (build name app.cash.sqldelight.driver.android.b_2): kind 2 scrolls the pager to the tab's page. */
class b_2(private val index: Int, private val kind: Int, private val scope: Any?, private val target: Any?) : () -> Unit {
    override fun invoke() {
        (scope as CoroutineScope).launch { StoreRefreshCoroutine(target as H.d_2, index).run() }
    }
}
