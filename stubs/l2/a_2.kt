package l2

import androidx.compose.runtime.saveable.SaveableStateHolder
import java.lang.ref.WeakReference

/** Stand-in for a weak reference to the saveable state holder (build name l2.a_2). */
class a_2(holder: SaveableStateHolder) : WeakReference<SaveableStateHolder>(holder)
