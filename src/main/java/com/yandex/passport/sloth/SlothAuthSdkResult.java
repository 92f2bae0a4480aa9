/*
 * Immutable result holding an access token, its token type and its expiry value from an auth SDK
 * step. Equality and hashing cover all three fields, and toString prints all three, the token
 * included.
 */
package com.yandex.passport.sloth;

public final class SlothAuthSdkResult implements SlothResult {

    public final String accessToken;

    public final String tokenType;

    /**
     * The constructor stores expiresIn as given, with no check of its sign or range.
     */
    public final long expiresIn;

    public SlothAuthSdkResult(String accessToken, String tokenType, long expiresIn) {
        this.accessToken = accessToken;
        this.tokenType = tokenType;
        this.expiresIn = expiresIn;
    }

    public int hashCode() {
        // The combined hash takes the accessToken hash times 31, then tokenType, then adds
        // expiresIn's hash, so every field that equals compares also feeds the hash.
        return Long.hashCode(this.expiresIn) + androidx.appcompat.widget.c_2.c(this.tokenType, this.accessToken.hashCode() * 31, 31);
    }

    public String toString() {
        StringBuilder sb = androidx.activity.e_2.l("SlothAuthSdkResult(accessToken=");
        sb.append(this.accessToken);
        sb.append(", tokenType=");
        sb.append(this.tokenType);
        sb.append(", expiresIn=");
        // Unlike the line SlothEmitter logs for this type, this output includes the raw
        // accessToken.
        return androidx.concurrent.futures.c_2.c(sb, this.expiresIn, ')');
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlothAuthSdkResult)) {
            return false;
        }
        SlothAuthSdkResult slothAuthSdkResult = (SlothAuthSdkResult) obj;
        if (!z9.k_2.c(this.accessToken, slothAuthSdkResult.accessToken) || !z9.k_2.c(this.tokenType, slothAuthSdkResult.tokenType) || this.expiresIn != slothAuthSdkResult.expiresIn) {
            return false;
        }
        return true;
    }
}
