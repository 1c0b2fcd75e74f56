package q5

import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.Charset

/** Stand-in for kotlinx-serialization's stream char reader (build name q5.l_2), handing on to InputStreamReader. */
class l_2(input: InputStream, charset: Charset) {
    private val reader = InputStreamReader(input, charset)

    fun a(buffer: CharArray, offset: Int, length: Int): Int = reader.read(buffer, offset, length)
}
