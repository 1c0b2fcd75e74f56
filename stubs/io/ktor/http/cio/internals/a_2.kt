package io.ktor.http.cio.internals

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import lanranex.romreviewer.com.domain.search.model.TorrentResult

/**
 * Stand-in for an R8-merged lambda class (build name io.ktor.http.cio.internals.a_2): kind 21 is
 * the remove icon of a history row, kind 25 the key of a trending item;
 * the other kinds no screen reaches and draw nothing.
 */
class a_2(@JvmField val kind: Int) : (Any?) -> Any?, (Any?, Any?) -> Any?, kotlin.jvm.internal.FunctionBase<Any?> {
    /** Kotlin's casts to a function type check this: the key selector takes one argument, content two. */
    override val arity: Int get() = if (kind == 25) 1 else 2

    override fun invoke(p1: Any?): Any? = when (kind) {
        25 -> (p1 as TorrentResult).let { it.magnetLink ?: it.detailUrl }
        else -> p1
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (kind == 21) (composer as e0.w_2).draw { Icon(Icons.Filled.Close, contentDescription = "Remove") }
        return Unit
    }
}
