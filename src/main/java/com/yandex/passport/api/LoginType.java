/*
 * Account kinds, each carrying a numeric code that serves as its flag value. The nested
 * LoginTypeResolver maps numeric alias types to a LoginType, and Companion holds one shared
 * resolver.
 */
package com.yandex.passport.api;

public enum LoginType implements com.yandex.passport.common.bitflag.Flagged {
    PORTAL,
    LITE,
    SOCIAL,
    PDD,
    PHONISH,
    MAILISH,
    MUSIC_PHONISH,
    CHILDISH;

    /**
     * code is the ordinal, so PORTAL is 0 and CHILDISH is 7; reordering or inserting constants
     * changes the code of every constant after the change.
     */
    public final int code = ordinal();

    @Override
    public final int getFlags() {
        return this.code;
    }

    public static final class LoginTypeResolver {
        /**
         * Method transforms alias type to login type
         */
        public final LoginType fromAliasType(int aliasType, boolean musicSuiteEnabled) {
            LoginType result;
            // Aliases 1 and 24 both give PORTAL, and 10 gives MUSIC_PHONISH only when
            // musicSuiteEnabled is true. CHILDISH is never returned. Any unlisted alias throws
            // IllegalStateException, so 2 throws "unsupported alias type 2".
            switch(aliasType) {
                case 1:
                    result = LoginType.PORTAL;
                    break;
                case 5:
                    result = LoginType.LITE;
                    break;
                case 6:
                    result = LoginType.SOCIAL;
                    break;
                case 7:
                    result = LoginType.PDD;
                    break;
                case 10:
                    result = musicSuiteEnabled ? LoginType.MUSIC_PHONISH : LoginType.PHONISH;
                    break;
                case 12:
                    result = LoginType.MAILISH;
                    break;
                case 24:
                    result = LoginType.PORTAL;
                    break;
                default:
                    throw new IllegalStateException(("unsupported alias type " + aliasType).toString());
            }

            return result;
        }
    }

    public static final LoginType.LoginTypeResolver Companion = new LoginType.LoginTypeResolver();
}
