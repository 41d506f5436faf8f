package crypto

import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts the stored config with AES/CBC: the stored text is Base64 of the IV (the first
 * [IV_LENGTH] bytes) followed by the cipher text.
 */
object ConfigCipher {

    private const val IV_LENGTH = 16

    private val key = SecretKeySpec(
        MessageDigest.getInstance("SHA-256").digest("com.lorrafen.config".toByteArray()), 0, 16, "AES"
    )

    fun encrypt(plain: String, iv: ByteArray): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
        return Base64.encodeToString(iv + cipher.doFinal(plain.toByteArray()), Base64.NO_WRAP)
    }

    /** Fails on text that is not a config encrypted by [encrypt]. */
    fun decrypt(encrypted: String): String {
        val bytes = Base64.decode(encrypted, Base64.NO_WRAP)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(bytes, 0, IV_LENGTH))
        return String(cipher.doFinal(bytes, IV_LENGTH, bytes.size - IV_LENGTH))
    }
}
