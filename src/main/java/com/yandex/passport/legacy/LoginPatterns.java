package com.yandex.passport.legacy;

import java.util.regex.Pattern;

/**
 * Patterns for what a user types as a login.
 */
public final class LoginPatterns {
    /** Whitespace, which a login never holds: it is stripped before the login is checked. */
    public static final Pattern stripPattern = Pattern.compile("\\s+");

    /**
     * Only holds patterns and is never instantiated.
     */
    private LoginPatterns() {
    }
}
