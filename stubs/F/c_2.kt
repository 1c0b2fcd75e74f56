package F

import androidx.compose.foundation.lazy.LazyItemScope

/** Stand-in for Compose's LazyItemScope (build name F.c_2), over the real scope. */
data class c_2(val real: LazyItemScope) : LazyItemScope by real
