/*
 * Hashes a string's UTF-8 bytes with SHA-256 and returns the digest as unpadded URL-safe Base64;
 * the 32-byte digest always gives 43 characters.
 */
package com.yandex.passport.internal.util;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public final class Sha256Hasher
{
    public final String hash(final String s) {
        try {
            final MessageDigest instance = MessageDigest.getInstance("SHA-256");
            final byte[] bytes = s.getBytes(Charset.forName("utf8"));
            final byte[] digest = instance.digest(bytes);
            // 11 = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP
            return Base64.encodeToString(digest, 11);
        } catch (Throwable thrown) {
            // Any failure, such as a missing algorithm, is rethrown as is; T is inferred as
            // RuntimeException here, so hash needs no throws clause.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
