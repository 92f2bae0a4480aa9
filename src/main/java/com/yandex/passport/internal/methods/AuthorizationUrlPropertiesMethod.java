/*
 * Request argument pairing AuthorizationUrlProperties with the shared
 * AuthorizationUrlPropertiesArgMethod param and its "authorization_url_properties" key.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.properties.AuthorizationUrlProperties;

public final class AuthorizationUrlPropertiesMethod extends MethodParamRequest<AuthorizationUrlProperties> {
    public AuthorizationUrlPropertiesMethod(AuthorizationUrlProperties authorizationUrlProperties) {
        super(AuthorizationUrlPropertiesArgMethod.INSTANCE, authorizationUrlProperties);
    }
}
