/*
 * Wraps the single call S_2.g(store, index) so it can be run as a suspend function.
 */
package app.search

import H.S_2

class StoreRefreshCoroutine(val store: H.d_2, val index: Int) {
    suspend fun run() {
        S_2.g(store, index)
    }
}
