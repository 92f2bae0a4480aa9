/*
 * Immutable value pairing an account Uid with a token hash. equals, hashCode and toString all
 * cover both fields, so two instances with equal uid and tokenHash compare equal and count as one
 * entry in sets and map keys.
 */
package com.yandex.passport.internal.push;

import com.yandex.passport.internal.entities.Uid;

public final class PushSubscription {
    public final String tokenHash;
    public final Uid uid;
    public PushSubscription(Uid uid, String tokenHash) {
        super();
        z9.k_2.h(uid, "uid");
        z9.k_2.h(tokenHash, "tokenHash");
        this.uid = uid;
        this.tokenHash = tokenHash;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PushSubscription)) {
            return false;
        }
        if(!z9.k_2.c(this.uid, ((PushSubscription)other).uid)) {
            return false;
        }
        if(!z9.k_2.c(this.tokenHash, ((PushSubscription)other).tokenHash)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines both field hashes: for example, a uid hash of 2 and a tokenHash hash of 5 give
        // 5 + 2 * 31 = 67. Int overflow simply wraps.
        return this.tokenHash.hashCode() + this.uid.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PushSubscription(uid=");
        builder.append(this.uid);
        builder.append(", tokenHash=");
        builder.append(this.tokenHash);
        builder.append(')');
        return builder.toString();
    }
}
