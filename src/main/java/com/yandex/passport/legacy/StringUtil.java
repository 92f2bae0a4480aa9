package com.yandex.passport.legacy;

import androidx.annotation.NonNull;

/**
 * String helpers for entered logins.
 */
public final class StringUtil {
    private StringUtil() {
    }

    /** The text without any whitespace, as a login is sent to the backend. */
    @NonNull
    public static String strip(@NonNull String text) {
        // Removes whitespace anywhere, not only at the ends: " a b " becomes "ab".
        return LoginPatterns.stripPattern.matcher(text).replaceAll("");
    }
}
