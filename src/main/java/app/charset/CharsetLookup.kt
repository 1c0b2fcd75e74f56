/*
 * Resolves a charset name to a Charset. The name is stripped of hyphens and underscores and
 * lowercased, then looked up in the primary and then the secondary alias map, and finally passed
 * to Charset.forName, with the original name as the fallback.
 */
package app.charset

import app.encoding.CharsetAliases
import java.nio.charset.Charset

object CharsetLookup {
    @JvmField
    val defaultCharset = lazy(A4.a_2(28))

    init {
        lazy(A4.a_2(29))
        lazy(a_2(0))
        lazy(a_2(1))
        lazy(a_2(2))
    }

    /** Resolves [name] through the alias tables, falling back to the name as given. */
    @JvmStatic
    fun toCharset(name: String): Charset {
        val normalized = normalizeIANA(name)
        val resolved = CharsetAliases.primaryAliases.value[normalized]
            ?: CharsetAliases.secondaryAliases.value[normalized]
            ?: name
        return Charset.forName(resolved)
    }

    /**
     * For example, "UTF_8", "utf-8" and "Utf8" all normalize to "utf8", so one alias entry covers
     * every spelling.
     */
    private fun normalizeIANA(ianaName: String) =
        ianaName.replace("-", "").replace("_", "").lowercase()
}
