package fonts

import androidx.core.provider.FontRequest

/** Stand-in for androidx.core's FontRequest (invented name fonts.EmojiFontRequest). */
class EmojiFontRequest(authority: String, packageName: String, query: String, certificates: List<List<ByteArray>>, unused1: Any?, unused2: Any?) {
    val request = FontRequest(authority, packageName, query, certificates)
}
