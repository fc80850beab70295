package lib.page.core

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import lib.page.core.util.CLog

/**
 * Decrypts the search server's answers: Base64 text of AES/CBC/PKCS5 cipher text. The key and iv
 * are the strings the caller passes; like the server's openssl, a key shorter than an AES key
 * size is filled with zero bytes up to the next size (16, 24, 32) and the iv up to 16 bytes.
 */
object CryptoUtil {

    @JvmStatic
    fun decrypt(data: String, key: String, iv: String): ByteArray? {
        return try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, keySpec(key), IvParameterSpec(ivBytes(iv)))
            cipher.doFinal(Base64.decode(data, Base64.DEFAULT))
        } catch (e: Exception) {
            CLog.e("CryptoUtil", "decrypt failed: ${e.message}")
            null
        }
    }

    @JvmStatic
    fun keySpec(key: String): SecretKeySpec {
        val bytes = key.toByteArray(Charsets.UTF_8)
        val size = listOf(16, 24, 32).firstOrNull { it >= bytes.size } ?: 32
        return SecretKeySpec(bytes.copyOf(size), "AES")
    }

    @JvmStatic
    fun ivBytes(iv: String): ByteArray = iv.toByteArray(Charsets.UTF_8).copyOf(16)
}
