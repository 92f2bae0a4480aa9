/*
 * Singleton primitive param with type code 1, stored under the "oauth-token" key.
 */
package com.yandex.passport.internal.methods;

public final class OauthTokenMethod extends PrimitiveParam {
    public static final OauthTokenMethod INSTANCE = new OauthTokenMethod();

    public OauthTokenMethod() {
        super("oauth-token", 1);
    }
}
