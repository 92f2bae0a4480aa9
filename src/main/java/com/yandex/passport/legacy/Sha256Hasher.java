package com.yandex.passport.legacy;

import android.util.Base64;

import androidx.annotation.CheckResult;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Sha256Hasher {

    /**
     * Returns calculated SHA-256 of the {@code source} encoded in Base64 with {@link Base64#URL_SAFE},
     * {@link Base64#NO_PADDING} and {@link Base64#NO_WRAP}.
     */
    @CheckResult
    public static final String sha256Base64(String source) {
        try {
            // Never runs; only keeps the checked catch below legal.
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            // The input is UTF-8 encoded; a null source throws NullPointerException.
            byte[] encodedHash = sha256.digest(source.getBytes(Charset.forName("utf8")));
            // The result has no "=" padding or line breaks and uses "-" and "_" instead of "+" and
            // "/", so a 32-byte digest gives 43 characters.
            return Base64.encodeToString(encodedHash, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            // Checked failures are rethrown unchecked, so callers never handle them.
            throw new RuntimeException(e);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
