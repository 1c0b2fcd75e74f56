/*
 * Decrypts MIME Base64 text with AES/CBC/PKCS5Padding using a 32-character key, returning UTF-8
 * plaintext.
 */
package lanranex.romreviewer.com.domain.grabber

import java.util.Base64

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

internal object AesCbcDecrypt {
    fun decrypt(base64Cipher: String, key: String): String {
        // Thirty-two single-byte UTF-8 characters give a 32-byte AES-256 key.
        require(key.length == 32) { "SecretKey length is not 32 chars" }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val keySpec = SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES")
        // The IV is taken from the first 16 characters of the key
        val iv = IvParameterSpec(key.substring(0, 16).toByteArray(Charsets.UTF_8))
        cipher.init(Cipher.DECRYPT_MODE, keySpec, iv)
        // The MIME decoder skips line breaks in the input.
        val encrypted = Base64.getMimeDecoder().decode(base64Cipher)
        // A wrong key or corrupted data usually fails here with a padding exception.
        val plain = cipher.doFinal(encrypted)
        return plain.toString(Charsets.UTF_8)
    }
}
