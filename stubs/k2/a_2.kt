package k2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/** Stand-in for Navigation's BackStackEntryIdViewModel (build name k2.a_2): a the entry's key, b the state holder. */
class a_2(handle: SavedStateHandle) : ViewModel() {
    /**
     * A new key is not saved into the handle, unlike Navigation.
     */
    @JvmField val a: Any = handle.get<String>("SaveableStateHolder_BackStackEntryKey") ?: java.util.UUID.randomUUID().toString()
    @JvmField var b: l2.a_2? = null
}
