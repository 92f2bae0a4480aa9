/*
 * Request argument pairing an Environment with the "passport-auto-login-properties" parcelable
 * param from PassportAutoLoginPropertiesMethod.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.Environment;

public final class EnvironmentMethod extends MethodParamRequest<Environment> {

    public EnvironmentMethod(Environment environment) {
        super(PassportAutoLoginPropertiesMethod.INSTANCE, environment);
    }
}
