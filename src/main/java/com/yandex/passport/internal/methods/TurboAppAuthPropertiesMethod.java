/*
 * Singleton parcelable param for TurboAppAuthProperties under "turbo_app_auth_properties", passing
 * true as ParcelableParam's second argument, as DeviceCodeMethod and FilterParam also do.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.properties.TurboAppAuthProperties;

public final class TurboAppAuthPropertiesMethod extends ParcelableParam<TurboAppAuthProperties> {
    public static final TurboAppAuthPropertiesMethod INSTANCE = new TurboAppAuthPropertiesMethod();

    public TurboAppAuthPropertiesMethod() {
        super("turbo_app_auth_properties", true);
    }
}
