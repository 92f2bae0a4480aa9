/*
 * Singleton parcelable param that holds an Environment under the key
 * "passport-auto-login-properties", passing false as ParcelableParam's second argument;
 * EnvironmentMethod fills it.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.Environment;

public final class PassportAutoLoginPropertiesMethod extends ParcelableParam<Environment> {
    public static final PassportAutoLoginPropertiesMethod INSTANCE = new PassportAutoLoginPropertiesMethod();

    public PassportAutoLoginPropertiesMethod() {
        super("passport-auto-login-properties", false);
    }
}
