/*
 * Singleton parcelable param for AuthorizationUrlProperties under "authorization_url_properties",
 * passing false as ParcelableParam's second argument; AuthorizationUrlPropertiesMethod pairs it
 * with a value.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.properties.AuthorizationUrlProperties;

public final class AuthorizationUrlPropertiesArgMethod extends ParcelableParam<AuthorizationUrlProperties> {
    public static final AuthorizationUrlPropertiesArgMethod INSTANCE = new AuthorizationUrlPropertiesArgMethod();

    public AuthorizationUrlPropertiesArgMethod() {
        super("authorization_url_properties", false);
    }
}
