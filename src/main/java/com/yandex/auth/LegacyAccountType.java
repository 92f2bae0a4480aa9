package com.yandex.auth;

/**
 * The legacy account manager's auth mode: a bit mask of the account types a client admits
 * (4 team, 8 social, 16 phonish, 32 mailish); ConfigData turns it into the sign-in filter.
 */
public final class LegacyAccountType {
    private LegacyAccountType() {
    }

    /** Whether the mode admits that account type, besides any others. */
    public static boolean isAllowed(int authMode, int type) {
        // Example: mode 24 (8 | 16) admits social and phonish, so isAllowed(24, 8) is true.
        return (authMode & type) != 0;
    }

    /** Whether that account type is the only one the mode admits. */
    public static boolean isOnlyAllowed(int authMode, int type) {
        // Exact equality: isOnlyAllowed(8, 8) is true, while isOnlyAllowed(24, 8) is false.
        return authMode == type;
    }
}
