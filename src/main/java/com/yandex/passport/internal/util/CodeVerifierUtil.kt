package com.yandex.passport.internal.util

import android.util.Base64
import java.security.SecureRandom

/**
 * The PKCE code verifier of a browser sign-in (RFC 7636): a fresh random secret that the browser
 * flow's code is later exchanged with.
 */
object CodeVerifierUtil {

    /**
     * 32 bytes encode to 43 characters, the least RFC 7636 accepts; 31 bytes would give only 42.
     */
    private const val VERIFIER_BYTES = 32

    private val random = SecureRandom()

    /** 32 random bytes in URL-safe Base64 without padding: 43 characters. */
    @JvmStatic
    fun generateCodeVerifier(): String {
        val bytes = ByteArray(VERIFIER_BYTES)
        random.nextBytes(bytes)
        // URL_SAFE uses '-' and '_' instead of '+' and '/', and NO_WRAP keeps a trailing newline
        // out of the verifier.
        return Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    }
}
