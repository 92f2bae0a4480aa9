package com.yandex.passport.internal.core.accounts

import android.content.Context
import android.util.Base64
import com.yandex.passport.internal.storage.PreferenceStorage
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts master tokens before they are stored as system account passwords, with an AES key the
 * library generates once and keeps in its preferences. A stored value without the [PREFIX] was
 * written unencrypted and is read back as it is.
 */
class MasterTokenEncrypter(
    private val context: Context,
    private val preferenceStorage: PreferenceStorage,
) {

    fun encrypt(token: String): String {
        // A fresh random 12-byte IV on every call, since GCM must never reuse an IV with one key.
        // The same token encrypts to a different string each time.
        val iv = ByteArray(IV_LENGTH).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key(), GCMParameterSpec(TAG_BITS, iv))
        val encrypted = cipher.doFinal(token.toByteArray(Charsets.UTF_8))
        // Layout: "enc:" + Base64(IV ‖ ciphertext ‖ 16-byte tag). A 10-byte token gives 12 + 10 +
        // 16 = 38 bytes, so 52 Base64 characters plus the prefix makes 56.
        return PREFIX + Base64.encodeToString(iv + encrypted, Base64.NO_WRAP)
    }

    /** Null when an encrypted value cannot be decrypted, e.g. after the key was lost. */
    fun decrypt(stored: String): String? {
        // Values without the prefix were stored unencrypted and are returned unchanged.
        if (!stored.startsWith(PREFIX)) {
            return stored
        }
        return try {
            val bytes = Base64.decode(stored.substring(PREFIX.length), Base64.NO_WRAP)
            val cipher = Cipher.getInstance(TRANSFORMATION)
            // The first 12 bytes are the IV. The rest is the ciphertext followed by the tag.
            cipher.init(Cipher.DECRYPT_MODE, key(), GCMParameterSpec(TAG_BITS, bytes, 0, IV_LENGTH))
            String(cipher.doFinal(bytes, IV_LENGTH, bytes.size - IV_LENGTH), Charsets.UTF_8)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Synchronized so that two first callers cannot each generate and store a different key.
     * Tokens encrypted under the overwritten key could no longer be decrypted.
     */
    @Synchronized
    private fun key(): SecretKeySpec {
        val stored = preferenceStorage.masterTokenKeyValue
        val keyBytes = if (stored != null) {
            Base64.decode(stored, Base64.NO_WRAP)
        } else {
            // A 256-bit AES key, stored Base64 in the preferences and reused from then on.
            val generated = KeyGenerator.getInstance(ALGORITHM).apply { init(KEY_BITS) }.generateKey().encoded
            preferenceStorage.masterTokenKeyValue = Base64.encodeToString(generated, Base64.NO_WRAP)
            generated
        }
        return SecretKeySpec(keyBytes, ALGORITHM)
    }

    private companion object {
        const val PREFIX = "enc:"
        const val ALGORITHM = "AES"
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val KEY_BITS = 256
        const val IV_LENGTH = 12
        const val TAG_BITS = 128
    }
}
